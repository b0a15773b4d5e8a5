/*
 * Builds the request from goal selection to voice selection, which carries two optional boolean
 * flags. The static factory returns an empty request, and the chained setters fill in
 * isFromDashboard and isFromCourseDetail. Navigation reads getActionId and getArguments, which
 * writes each flag only if it was set. equals, hashCode and toString compare and print the flags
 * through the getters.
 */
package com.ixlator.genesis.feature.onboarding.goalSelection;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixlator.genesis.R;

import java.util.HashMap;

public class GoalSelectionFragmentDirections {
  private GoalSelectionFragmentDirections() {
  }

  @NonNull
  public static ActionGoalSelectionFragmentToVoiceSelectionFragment actionGoalSelectionFragmentToVoiceSelectionFragment(
      ) {
    // A new, empty request on each call, so flags never carry over between navigations.
    return new ActionGoalSelectionFragmentToVoiceSelectionFragment();
  }

  public static class ActionGoalSelectionFragmentToVoiceSelectionFragment implements NavDirections {
    /**
     * Maps argument name to boxed Boolean for the flags that have been set.
     */
    private final HashMap arguments = new HashMap();

    private ActionGoalSelectionFragmentToVoiceSelectionFragment() {
    }

    /**
     * Sets the argument value for the isFromDashboard key.
     */
    @SuppressWarnings({"unchecked", "ConstantConditions"})
    @NonNull
    public ActionGoalSelectionFragmentToVoiceSelectionFragment setIsFromDashboard(
        boolean isFromDashboard) {
      // Returns this so the second setter can be chained onto the first.
      this.arguments.put("isFromDashboard", isFromDashboard);
      return this;
    }

    /**
     * Sets the argument value for the isFromCourseDetail key.
     */
    @SuppressWarnings({"unchecked", "ConstantConditions"})
    @NonNull
    public ActionGoalSelectionFragmentToVoiceSelectionFragment setIsFromCourseDetail(
        boolean isFromCourseDetail) {
      this.arguments.put("isFromCourseDetail", isFromCourseDetail);
      return this;
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    @NonNull
    public Bundle getArguments() {
      // Flags are copied in a fixed order, isFromDashboard then isFromCourseDetail. Unset ones are
      // skipped rather than written as false.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFromDashboard")) {
        boolean isFromDashboard = (boolean) arguments.get("isFromDashboard");
        __result.putBoolean("isFromDashboard", isFromDashboard);
      }
      if (arguments.containsKey("isFromCourseDetail")) {
        boolean isFromCourseDetail = (boolean) arguments.get("isFromCourseDetail");
        __result.putBoolean("isFromCourseDetail", isFromCourseDetail);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_goalSelectionFragment_to_voiceSelectionFragment;
    }

    @SuppressWarnings("ConstantConditions")
    public boolean getIsFromDashboard() {
      // Unboxing fails with NullPointerException if setIsFromDashboard was never called.
      return (boolean) arguments.get("isFromDashboard");
    }

    @SuppressWarnings("ConstantConditions")
    public boolean getIsFromCourseDetail() {
      // Same rule for isFromCourseDetail: it must be set before it is read.
      return (boolean) arguments.get("isFromCourseDetail");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGoalSelectionFragmentToVoiceSelectionFragment that = (ActionGoalSelectionFragmentToVoiceSelectionFragment) object;
      // Presence must match on both sides before the values are compared.
      if (arguments.containsKey("isFromDashboard") != that.arguments.containsKey("isFromDashboard")) {
        return false;
      }
      if (getIsFromDashboard() != that.getIsFromDashboard()) {
        return false;
      }
      if (arguments.containsKey("isFromCourseDetail") != that.arguments.containsKey("isFromCourseDetail")) {
        return false;
      }
      if (getIsFromCourseDetail() != that.getIsFromCourseDetail()) {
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
      // Example with isFromDashboard true and isFromCourseDetail true: 31*1+1 = 32, then 31*32+1 =
      // 993, then 31*993 + actionId = 30783 + actionId.
      result = 31 * result + (getIsFromDashboard() ? 1 : 0);
      result = 31 * result + (getIsFromCourseDetail() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and then both flags as read through the getters.
      return "ActionGoalSelectionFragmentToVoiceSelectionFragment(actionId=" + getActionId() + "){"
          + "isFromDashboard=" + getIsFromDashboard()
          + ", isFromCourseDetail=" + getIsFromCourseDetail()
          + "}";
    }
  }
}
