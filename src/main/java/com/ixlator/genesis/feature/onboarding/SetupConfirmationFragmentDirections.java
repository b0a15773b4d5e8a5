/*
 * Builds the request that moves from setup confirmation to the reminders screen, with one optional
 * boolean flag, isFromSettings. The caller gets the request from the static factory, may chain
 * setIsFromSettings, and hands it to navigation. Navigation then reads getActionId and
 * getArguments. The flag reaches the Bundle only if it was set, and equals and hashCode treat an
 * unset flag as distinct from a set one.
 */
package com.ixlator.genesis.feature.onboarding;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixlator.genesis.R;

import java.util.HashMap;

public class SetupConfirmationFragmentDirections {
  private SetupConfirmationFragmentDirections() {
  }

  @NonNull
  public static ActionSetupConfirmationFragmentToRemindersFragment actionSetupConfirmationFragmentToRemindersFragment(
      ) {
    return new ActionSetupConfirmationFragmentToRemindersFragment();
  }

  public static class ActionSetupConfirmationFragmentToRemindersFragment implements NavDirections {
    /**
     * Holds only flags that were explicitly set, keyed by name. Absence is meaningful to
     * getArguments and equals.
     */
    private final HashMap arguments = new HashMap();

    private ActionSetupConfirmationFragmentToRemindersFragment() {
    }

    /**
     * Sets the argument value for the isFromSettings key.
     */
    @SuppressWarnings({"unchecked", "ConstantConditions"})
    @NonNull
    public ActionSetupConfirmationFragmentToRemindersFragment setIsFromSettings(
        boolean isFromSettings) {
      // Overwrites any earlier value for the key, so the last call wins.
      this.arguments.put("isFromSettings", isFromSettings);
      return this;
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    @NonNull
    public Bundle getArguments() {
      // An unset flag is left out entirely rather than written as false.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFromSettings")) {
        boolean isFromSettings = (boolean) arguments.get("isFromSettings");
        __result.putBoolean("isFromSettings", isFromSettings);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_setupConfirmationFragment_to_remindersFragment;
    }

    @SuppressWarnings("ConstantConditions")
    public boolean getIsFromSettings() {
      // Unboxing throws NullPointerException if setIsFromSettings was never called.
      return (boolean) arguments.get("isFromSettings");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSetupConfirmationFragmentToRemindersFragment that = (ActionSetupConfirmationFragmentToRemindersFragment) object;
      if (arguments.containsKey("isFromSettings") != that.arguments.containsKey("isFromSettings")) {
        return false;
      }
      // The containsKey guard stops the getter from running when the flag is unset on both sides,
      // so two empty requests compare equal.
      if (arguments.containsKey("isFromSettings") && getIsFromSettings() != that.getIsFromSettings()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // An unset flag hashes as false. Example with true: 31*1+1 = 32, then 31*32 + actionId = 992 +
      // actionId.
      int result = 1;
      result = 31 * result + (arguments.containsKey("isFromSettings") && getIsFromSettings() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads the map directly instead of the getter, so an unset flag prints as null instead of
      // throwing.
      return "ActionSetupConfirmationFragmentToRemindersFragment(actionId=" + getActionId() + "){"
          + "isFromSettings=" + arguments.get("isFromSettings")
          + "}";
    }
  }
}
