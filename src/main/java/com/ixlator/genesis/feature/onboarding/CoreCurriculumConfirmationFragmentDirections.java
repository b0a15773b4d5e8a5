/*
 * Provides the single navigation action out of the core-curriculum confirmation screen, which
 * leads to the animation destination. The static factory returns a new action whose two optional
 * boolean flags are set by chained setters into a private map. getArguments copies only the flags
 * that were set into a Bundle, under the keys isFromCourseDetail and isFromDashboard, which are
 * the same keys CoreCurriculumConfirmationFragmentArgs.fromBundle reads. getActionId supplies the
 * action id that navigate uses.
 */
package com.ixlator.genesis.feature.onboarding;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixlator.genesis.R;

import java.util.HashMap;

public class CoreCurriculumConfirmationFragmentDirections {
  /**
   * The private constructor blocks instantiation; use the static factory instead.
   */
  private CoreCurriculumConfirmationFragmentDirections() {
  }

  @NonNull
  public static ActionCoreCurriculumConfirmationFragmentToAnimationFragment actionCoreCurriculumConfirmationFragmentToAnimationFragment() {
    return new ActionCoreCurriculumConfirmationFragmentToAnimationFragment();
  }

  /**
   * Action with two optional boolean flags, each sent in the bundle only when its setter has been
   * called.
   */
  public static class ActionCoreCurriculumConfirmationFragmentToAnimationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCoreCurriculumConfirmationFragmentToAnimationFragment() {
    }

    @NonNull
    public ActionCoreCurriculumConfirmationFragmentToAnimationFragment setIsFromCourseDetail(
        boolean isFromCourseDetail) {
      // Returns this so the two setters chain; a repeated call overwrites the earlier value.
      this.arguments.put("isFromCourseDetail", isFromCourseDetail);
      return this;
    }

    @NonNull
    public ActionCoreCurriculumConfirmationFragmentToAnimationFragment setIsFromDashboard(
        boolean isFromDashboard) {
      this.arguments.put("isFromDashboard", isFromDashboard);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A flag that was not set is left out, so the bundle can hold zero, one or two keys.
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
      return R.id.action_coreCurriculumConfirmationFragment_to_animationFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromCourseDetail() {
      // Requires the flag to be set first, because unboxing the null from a missing entry throws
      // NullPointerException.
      return (boolean) arguments.get("isFromCourseDetail");
    }

    @SuppressWarnings("unchecked")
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
      ActionCoreCurriculumConfirmationFragmentToAnimationFragment that = (ActionCoreCurriculumConfirmationFragmentToAnimationFragment) object;
      // Presence is compared before value, so a set flag and an unset flag never match.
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
      int result = 1;
      // With isFromCourseDetail false and isFromDashboard true, 31*1+0 = 31, then 31*31+1 = 962,
      // then 31*962 = 29822 plus the action id.
      result = 31 * result + (getIsFromCourseDetail() ? 1 : 0);
      result = 31 * result + (getIsFromDashboard() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Calls both getters, so both flags must be set before the action is printed.
      return "ActionCoreCurriculumConfirmationFragmentToAnimationFragment(actionId=" + getActionId() + "){"
          + "isFromCourseDetail=" + getIsFromCourseDetail()
          + ", isFromDashboard=" + getIsFromDashboard()
          + "}";
    }
  }
}
