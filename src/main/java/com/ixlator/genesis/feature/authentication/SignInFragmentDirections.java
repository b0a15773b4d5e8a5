/*
 * Builds NavDirections for navigating out of the sign-in screen. Each static factory returns an
 * object that pairs an R.id action with a Bundle of arguments. The dashboard action keeps its
 * argument in a HashMap until getArguments copies it into a new Bundle. equals, hashCode and
 * toString read the same map through getShouldAnimate.
 */
package com.ixlator.genesis.feature.authentication;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixlator.genesis.R;

import java.util.HashMap;

/**
 * Actions that leave the sign-in screen. Forgot password carries no arguments; the dashboard action
 * carries an optional shouldAnimate flag.
 */
public class SignInFragmentDirections {
  private SignInFragmentDirections() {
  }

  @NonNull
  public static ActionSignInFragmentToDashboardFragment actionSignInFragmentToDashboardFragment() {
    // Returns a new object on each call, with shouldAnimate unset.
    return new ActionSignInFragmentToDashboardFragment();
  }

  @NonNull
  public static NavDirections actionSignInFragmentToForgotPasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_signInFragment_to_forgotPasswordFragment);
  }

  /**
   * shouldAnimate is stored only once setShouldAnimate runs.
   */
  public static class ActionSignInFragmentToDashboardFragment implements NavDirections {
    /**
     * Boxed values keyed by argument name; an absent key means the flag was never set.
     */
    private final HashMap arguments = new HashMap();

    private ActionSignInFragmentToDashboardFragment() {
    }

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    @NonNull
    public ActionSignInFragmentToDashboardFragment setShouldAnimate(boolean shouldAnimate) {
      // Returns this so calls can chain. A second call overwrites the first value.
      this.arguments.put("shouldAnimate", shouldAnimate);
      return this;
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // When the flag is unset, the key is left out of the Bundle rather than written as false.
      if (arguments.containsKey("shouldAnimate")) {
        boolean shouldAnimate = (boolean) arguments.get("shouldAnimate");
        __result.putBoolean("shouldAnimate", shouldAnimate);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_signInFragment_to_dashboardFragment;
    }

    @SuppressWarnings("ConstantConditions")
    public boolean getShouldAnimate() {
      Object shouldAnimate = arguments.get("shouldAnimate");
      // An unset flag reads as false. A new action gives false here, and so does one after
      // setShouldAnimate(false).
      return shouldAnimate != null && (boolean) shouldAnimate;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSignInFragmentToDashboardFragment that = (ActionSignInFragmentToDashboardFragment) object;
      // Presence is compared before value, so an unset action and one set to false are not equal,
      // although both read false.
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
      // Worked example: with shouldAnimate true, 31*1+1 gives 32, and the result is 32*31 plus the
      // action id. Presence is left out of the hash, so the two objects that equals tells apart
      // only by presence get the same hash.
      result = 31 * result + (getShouldAnimate() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSignInFragmentToDashboardFragment(actionId=" + getActionId() + "){"
          + "shouldAnimate=" + getShouldAnimate()
          + "}";
    }
  }
}
