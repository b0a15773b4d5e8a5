/*
 * Builds the navigation requests that leave the onboarding screen, one for the sign-in destination
 * and one for goal selection. The sign-in request carries only an action id. The goal-selection
 * request is an object that collects two optional boolean flags through chained setters. The
 * navigation component then reads the action id from getActionId and the flags from getArguments.
 * Each flag is written into the Bundle only if its setter was called, so an unset flag leaves no
 * key behind.
 */
package com.ixlator.genesis.feature.onboarding;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixlator.genesis.R;

import java.util.HashMap;

public class OnboardingFragmentDirections {
  /**
   * The private constructor means the class is only a holder for static factory methods and is
   * never instantiated.
   */
  private OnboardingFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionOnboardingFragmentToSignInFragment() {
    // No arguments are needed, so the library's plain action-only implementation is enough.
    return new ActionOnlyNavDirections(R.id.action_onboardingFragment_to_signInFragment);
  }

  @NonNull
  public static ActionOnboardingFragmentToGoalSelectionFragment actionOnboardingFragmentToGoalSelectionFragment(
      ) {
    // Each call returns a new object with an empty argument map, so flags set on one request never
    // reach another.
    return new ActionOnboardingFragmentToGoalSelectionFragment();
  }

  public static class ActionOnboardingFragmentToGoalSelectionFragment implements NavDirections {
    /**
     * Maps argument name to boxed Boolean, and only flags whose setter ran are present. That
     * presence is what getArguments and equals test.
     */
    private final HashMap arguments = new HashMap();

    private ActionOnboardingFragmentToGoalSelectionFragment() {
    }

    /**
     * Sets the argument value for the isFromCourseDetail key.
     */
    @SuppressWarnings({"unchecked", "ConstantConditions"})
    @NonNull
    public ActionOnboardingFragmentToGoalSelectionFragment setIsFromCourseDetail(
        boolean isFromCourseDetail) {
      // The primitive is autoboxed to Boolean. Returning this lets calls chain, as in
      // setIsFromCourseDetail(true).setIsFromDashboard(false).
      this.arguments.put("isFromCourseDetail", isFromCourseDetail);
      return this;
    }

    /**
     * Sets the argument value for the isFromDashboard key.
     */
    @SuppressWarnings({"unchecked", "ConstantConditions"})
    @NonNull
    public ActionOnboardingFragmentToGoalSelectionFragment setIsFromDashboard(
        boolean isFromDashboard) {
      this.arguments.put("isFromDashboard", isFromDashboard);
      return this;
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so later setter calls show up the next time this
      // method is called.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFromCourseDetail")) {
        boolean isFromCourseDetail = (boolean) arguments.get("isFromCourseDetail");
        __result.putBoolean("isFromCourseDetail", isFromCourseDetail);
      }
      if (arguments.containsKey("isFromDashboard")) {
        boolean isFromDashboard = (boolean) arguments.get("isFromDashboard");
        __result.putBoolean("isFromDashboard", isFromDashboard);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_onboardingFragment_to_goalSelectionFragment;
    }

    /**
     * The key must have been set first, because casting a missing (null) entry to boolean throws
     * NullPointerException on unboxing.
     */
    @SuppressWarnings("ConstantConditions")
    public boolean getIsFromCourseDetail() {
      return (boolean) arguments.get("isFromCourseDetail");
    }

    @SuppressWarnings("ConstantConditions")
    public boolean getIsFromDashboard() {
      return (boolean) arguments.get("isFromDashboard");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionOnboardingFragmentToGoalSelectionFragment that = (ActionOnboardingFragmentToGoalSelectionFragment) object;
      // Presence is compared before value, so a request with a flag set never equals one where it
      // is absent.
      if (arguments.containsKey("isFromCourseDetail") != that.arguments.containsKey("isFromCourseDetail")) {
        return false;
      }
      if (getIsFromCourseDetail() != that.getIsFromCourseDetail()) {
        return false;
      }
      if (arguments.containsKey("isFromDashboard") != that.arguments.containsKey("isFromDashboard")) {
        return false;
      }
      if (getIsFromDashboard() != that.getIsFromDashboard()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example with isFromCourseDetail true and isFromDashboard false: 31*1+1 = 32, then 31*32+0
      // = 992, then 31*992 + actionId = 30752 + actionId.
      int result = 1;
      result = 31 * result + (getIsFromCourseDetail() ? 1 : 0);
      result = 31 * result + (getIsFromDashboard() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads both flags through the getters, so both must be set for the string to be built.
      return "ActionOnboardingFragmentToGoalSelectionFragment(actionId=" + getActionId() + "){"
          + "isFromCourseDetail=" + getIsFromCourseDetail()
          + ", isFromDashboard=" + getIsFromDashboard()
          + "}";
    }
  }
}
