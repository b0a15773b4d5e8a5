/*
 * Provides the single navigation action from the reminders screen to the core curriculum
 * confirmation screen as a NavDirections object. The static factory returns an action with no
 * arguments. Callers then chain setIsFromCourseDetail and setIsFromDashboard, and navigation reads
 * getActionId for the target and getArguments for the Bundle. Only flags that were set go into the
 * Bundle, so an unset flag is left out rather than written as false.
 */
package com.ixlator.genesis.feature.reminders;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixlator.genesis.R;

import java.util.HashMap;

public class RemindersFragmentDirections {
  private RemindersFragmentDirections() {
  }

  @NonNull
  public static ActionRemindersFragmentToCoreCurriculumConfirmationFragment actionRemindersFragmentToCoreCurriculumConfirmationFragment(
      ) {
    return new ActionRemindersFragmentToCoreCurriculumConfirmationFragment();
  }

  public static class ActionRemindersFragmentToCoreCurriculumConfirmationFragment implements NavDirections {
    /**
     * Holds only the flags whose setters have been called. getArguments and equals test key
     * presence in this map.
     */
    private final HashMap arguments = new HashMap();

    private ActionRemindersFragmentToCoreCurriculumConfirmationFragment() {
    }

    /**
     * Returns this so both setters can be chained before the action is passed to navigation.
     */
    @NonNull
    public ActionRemindersFragmentToCoreCurriculumConfirmationFragment setIsFromCourseDetail(
        boolean isFromCourseDetail) {
      this.arguments.put("isFromCourseDetail", isFromCourseDetail);
      return this;
    }

    @NonNull
    public ActionRemindersFragmentToCoreCurriculumConfirmationFragment setIsFromDashboard(
        boolean isFromDashboard) {
      this.arguments.put("isFromDashboard", isFromDashboard);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each flag is copied only when it is present, so the receiving screen can tell an unset
      // flag from an explicit false.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRemindersFragmentToCoreCurriculumConfirmationFragment that = (ActionRemindersFragmentToCoreCurriculumConfirmationFragment) object;
      // The getters report a missing flag as false, so this containsKey test is what separates an
      // unset flag from one set to false.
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
      // Example: with both flags true the result is 31*(31*(31*1+1)+1) plus the action id, which
      // is 30783 plus the id. The int arithmetic wraps on overflow.
      result = 31 * result + (getIsFromCourseDetail() ? 1 : 0);
      result = 31 * result + (getIsFromDashboard() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @Override
    public String toString() {
      return "ActionRemindersFragmentToCoreCurriculumConfirmationFragment(actionId=" + getActionId() + "){"
          + "isFromCourseDetail=" + getIsFromCourseDetail()
          + ", isFromDashboard=" + getIsFromDashboard()
          + "}";
    }

    @Override
    public int getActionId() {
      // This is a fixed resource id, so every instance of this class reports the same action.
      return R.id.action_remindersFragment_to_coreCurriculumConfirmationFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromCourseDetail() {
      // Returns false when setIsFromCourseDetail was never called, since there is no stored
      // value. hashCode and toString call this as well.
      return Boolean.TRUE.equals(arguments.get("isFromCourseDetail"));
    }

    /**
     * Follows the same rule as getIsFromCourseDetail: an unset flag reads as false.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsFromDashboard() {
      return Boolean.TRUE.equals(arguments.get("isFromDashboard"));
    }
  }
}
