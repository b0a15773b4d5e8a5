/*
 * Builds the navigation requests that leave the animation screen for sign-in, sign-up and the
 * dashboard. The sign-in and sign-up requests carry only their action ids. The dashboard request
 * is an object holding an optional shouldAnimate flag, set by a chained setter. Navigation reads
 * it through getActionId and getArguments.
 */
package com.ixlator.genesis.feature.onboarding.animation;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixlator.genesis.R;

import java.util.HashMap;

public class AnimationFragmentDirections {
  private AnimationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAnimationFragmentToSignInFragment() {
    // Nothing to pass, so only the action id is wrapped.
    return new ActionOnlyNavDirections(R.id.action_animationFragment_to_signInFragment);
  }

  @NonNull
  public static ActionAnimationFragmentToDashboardFragment actionAnimationFragmentToDashboardFragment(
      ) {
    // Returns a new request with no flag set. Until setShouldAnimate is called, getArguments
    // yields an empty Bundle.
    return new ActionAnimationFragmentToDashboardFragment();
  }

  @NonNull
  public static NavDirections actionAnimationFragmentToSignUpFragment() {
    return new ActionOnlyNavDirections(R.id.action_animationFragment_to_signUpFragment);
  }

  public static class ActionAnimationFragmentToDashboardFragment implements NavDirections {
    /**
     * Keeps shouldAnimate only once its setter has run.
     */
    private final HashMap arguments = new HashMap();

    private ActionAnimationFragmentToDashboardFragment() {
    }

    /**
     * Sets the argument value for the shouldAnimate key.
     */
    @SuppressWarnings({"unchecked", "ConstantConditions"})
    @NonNull
    public ActionAnimationFragmentToDashboardFragment setShouldAnimate(boolean shouldAnimate) {
      // The last call wins, because put replaces any earlier value.
      this.arguments.put("shouldAnimate", shouldAnimate);
      return this;
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset flag is omitted from the Bundle rather than written as false.
      if (arguments.containsKey("shouldAnimate")) {
        boolean shouldAnimate = (boolean) arguments.get("shouldAnimate");
        __result.putBoolean("shouldAnimate", shouldAnimate);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_animationFragment_to_dashboardFragment;
    }

    @SuppressWarnings("ConstantConditions")
    public boolean getShouldAnimate() {
      // Throws NullPointerException on unboxing if setShouldAnimate was never called.
      return (boolean) arguments.get("shouldAnimate");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionAnimationFragmentToDashboardFragment that = (ActionAnimationFragmentToDashboardFragment) object;
      // A set flag versus an unset one makes the requests unequal before any value is read.
      if (arguments.containsKey("shouldAnimate") != that.arguments.containsKey("shouldAnimate")) {
        return false;
      }
      if (getShouldAnimate() != that.getShouldAnimate()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example with shouldAnimate true: 31*1+1 = 32, then 31*32 + actionId = 992 + actionId. With
      // false it becomes 31*31 + actionId = 961 + actionId.
      result = 31 * result + (getShouldAnimate() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads the flag through the getter, so it must be set before printing.
      return "ActionAnimationFragmentToDashboardFragment(actionId=" + getActionId() + "){"
          + "shouldAnimate=" + getShouldAnimate()
          + "}";
    }
  }
}
