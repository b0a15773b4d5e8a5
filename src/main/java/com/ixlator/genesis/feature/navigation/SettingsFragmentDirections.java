/*
 * Builds the navigation requests that the settings screen passes to the navigation controller.
 * Each static factory returns a NavDirections object that pairs a fixed action id with a Bundle of
 * arguments. Two actions carry no arguments and use ActionOnlyNavDirections, whose argument bundle
 * is empty. The other three return mutable action objects that collect optional boolean flags into
 * a private map through chained setters. Callers create an action, call the setters they need and
 * pass it to navigate, which reads getActionId and getArguments; only the flags that were set
 * reach the bundle.
 */
package com.ixlator.genesis.feature.navigation;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixlator.genesis.R;

import java.util.HashMap;

public class SettingsFragmentDirections {
  /**
   * The private constructor blocks instantiation, so the class serves only as a holder for its
   * static factories.
   */
  private SettingsFragmentDirections() {
  }

  /**
   * Each call returns a new action-only object that carries the change-password action id and an
   * empty argument bundle.
   */
  @NonNull
  public static NavDirections actionSettingsFragmentToChangePasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_changePasswordFragment);
  }

  /**
   * Same as the change-password factory, but for the onboarding action id; it also carries no
   * arguments.
   */
  @NonNull
  public static NavDirections actionSettingsFragmentToOnboardingFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_onboardingFragment);
  }

  /**
   * Each call returns a new, empty action, so flags set on one instance never carry over into the
   * next navigation.
   */
  @NonNull
  public static ActionSettingsFragmentToPricingPlans actionSettingsFragmentToPricingPlans() {
    return new ActionSettingsFragmentToPricingPlans();
  }

  @NonNull
  public static ActionSettingsFragmentToFirstPricingPlansFragment actionSettingsFragmentToFirstPricingPlansFragment() {
    return new ActionSettingsFragmentToFirstPricingPlansFragment();
  }

  /**
   * Returns a new reminders action with its single flag unset; call setIsFromSettings before
   * reading the flag back.
   */
  @NonNull
  public static ActionSettingsFragmentToRemindersFragment actionSettingsFragmentToRemindersFragment() {
    return new ActionSettingsFragmentToRemindersFragment();
  }

  /**
   * Action whose arguments are three optional boolean flags. A flag left unset is omitted from the
   * bundle rather than sent as false, so the bundle lacks that key entirely.
   */
  public static class ActionSettingsFragmentToPricingPlans implements NavDirections {
    /**
     * Raw map from bundle key to boxed Boolean, using the same key strings the bundle uses; a key
     * is present only after its setter has run.
     */
    private final HashMap arguments = new HashMap();

    private ActionSettingsFragmentToPricingPlans() {
    }

    @NonNull
    public ActionSettingsFragmentToPricingPlans setIsFromMeditationSession(
        boolean isFromMeditationSession) {
      // Returns this so setters chain, as in
      // actionSettingsFragmentToPricingPlans().setIsFromSignUp(true).setHasSubscription(false);
      // calling the same setter twice keeps the last value.
      this.arguments.put("isFromMeditationSession", isFromMeditationSession);
      return this;
    }

    @NonNull
    public ActionSettingsFragmentToPricingPlans setHasSubscription(boolean hasSubscription) {
      this.arguments.put("hasSubscription", hasSubscription);
      return this;
    }

    @NonNull
    public ActionSettingsFragmentToPricingPlans setIsFromSignUp(boolean isFromSignUp) {
      this.arguments.put("isFromSignUp", isFromSignUp);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies each present flag into a new Bundle with putBoolean. For example, after only
      // setHasSubscription(true), the bundle holds just hasSubscription=true.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFromMeditationSession")) {
        boolean isFromMeditationSession = (boolean) arguments.get("isFromMeditationSession");
        __result.putBoolean("isFromMeditationSession", isFromMeditationSession);
      }
      if (arguments.containsKey("hasSubscription")) {
        boolean hasSubscription = (boolean) arguments.get("hasSubscription");
        __result.putBoolean("hasSubscription", hasSubscription);
      }
      if (arguments.containsKey("isFromSignUp")) {
        boolean isFromSignUp = (boolean) arguments.get("isFromSignUp");
        __result.putBoolean("isFromSignUp", isFromSignUp);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_settings_fragment_to_pricingPlans;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromMeditationSession() {
      // Unboxes the stored Boolean, so the flag must be set first; if the key is absent, get
      // returns null and the unboxing cast throws NullPointerException.
      return (boolean) arguments.get("isFromMeditationSession");
    }

    @SuppressWarnings("unchecked")
    public boolean getHasSubscription() {
      return (boolean) arguments.get("hasSubscription");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromSignUp() {
      return (boolean) arguments.get("isFromSignUp");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSettingsFragmentToPricingPlans that = (ActionSettingsFragmentToPricingPlans) object;
      // Presence is compared before value, so an instance with a flag set never equals one where
      // that flag is unset.
      if (arguments.containsKey("isFromMeditationSession") != that.arguments.containsKey("isFromMeditationSession")) {
        return false;
      }
      if (getIsFromMeditationSession() != that.getIsFromMeditationSession()) {
        return false;
      }
      if (arguments.containsKey("hasSubscription") != that.arguments.containsKey("hasSubscription")) {
        return false;
      }
      if (getHasSubscription() != that.getHasSubscription()) {
        return false;
      }
      if (arguments.containsKey("isFromSignUp") != that.arguments.containsKey("isFromSignUp")) {
        return false;
      }
      if (getIsFromSignUp() != that.getIsFromSignUp()) {
        return false;
      }
      // The action id is compared last; for two instances of this class it is always the same
      // constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Mixes in each flag as 1 or 0, then the action id, using multiplier 31. With all three
      // flags true, the steps give 32, 993 and 30784, and the result is 954304 plus the action id,
      // wrapping on int overflow. Every getter is called, so all three flags must be set.
      int result = 1;
      result = 31 * result + (getIsFromMeditationSession() ? 1 : 0);
      result = 31 * result + (getHasSubscription() ? 1 : 0);
      result = 31 * result + (getIsFromSignUp() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads every flag through its getter, so all three must be set before this is called.
      return "ActionSettingsFragmentToPricingPlans(actionId=" + getActionId() + "){"
          + "isFromMeditationSession=" + getIsFromMeditationSession()
          + ", hasSubscription=" + getHasSubscription()
          + ", isFromSignUp=" + getIsFromSignUp()
          + "}";
    }
  }

  /**
   * Same pattern as the pricing-plans action, but with two flags, isFromSignUp and
   * isFromMeditationSession, stored under the same key strings, and with its own action id.
   */
  public static class ActionSettingsFragmentToFirstPricingPlansFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSettingsFragmentToFirstPricingPlansFragment() {
    }

    @NonNull
    public ActionSettingsFragmentToFirstPricingPlansFragment setIsFromSignUp(boolean isFromSignUp) {
      // Chains like the other setters; the boxed value replaces any earlier one under the same
      // key.
      this.arguments.put("isFromSignUp", isFromSignUp);
      return this;
    }

    @NonNull
    public ActionSettingsFragmentToFirstPricingPlansFragment setIsFromMeditationSession(
        boolean isFromMeditationSession) {
      this.arguments.put("isFromMeditationSession", isFromMeditationSession);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Only keys whose setters ran are copied, so an action built with no setters yields an empty
      // bundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFromSignUp")) {
        boolean isFromSignUp = (boolean) arguments.get("isFromSignUp");
        __result.putBoolean("isFromSignUp", isFromSignUp);
      }
      if (arguments.containsKey("isFromMeditationSession")) {
        boolean isFromMeditationSession = (boolean) arguments.get("isFromMeditationSession");
        __result.putBoolean("isFromMeditationSession", isFromMeditationSession);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_settings_fragment_to_firstPricingPlansFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromSignUp() {
      // Requires setIsFromSignUp to have run; otherwise unboxing the null from the map throws
      // NullPointerException.
      return (boolean) arguments.get("isFromSignUp");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromMeditationSession() {
      return (boolean) arguments.get("isFromMeditationSession");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSettingsFragmentToFirstPricingPlansFragment that = (ActionSettingsFragmentToFirstPricingPlansFragment) object;
      // Presence is checked before value for each flag, so set and unset versions of a flag never
      // compare equal.
      if (arguments.containsKey("isFromSignUp") != that.arguments.containsKey("isFromSignUp")) {
        return false;
      }
      if (getIsFromSignUp() != that.getIsFromSignUp()) {
        return false;
      }
      if (arguments.containsKey("isFromMeditationSession") != that.arguments.containsKey("isFromMeditationSession")) {
        return false;
      }
      if (getIsFromMeditationSession() != that.getIsFromMeditationSession()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // With isFromSignUp true and isFromMeditationSession false, the flag steps give 32 and then
      // 992, so the result is 30752 plus the action id.
      int result = 1;
      result = 31 * result + (getIsFromSignUp() ? 1 : 0);
      result = 31 * result + (getIsFromMeditationSession() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSettingsFragmentToFirstPricingPlansFragment(actionId=" + getActionId() + "){"
          + "isFromSignUp=" + getIsFromSignUp()
          + ", isFromMeditationSession=" + getIsFromMeditationSession()
          + "}";
    }
  }

  /**
   * Action with a single optional flag, isFromSettings, that targets the reminders destination.
   */
  public static class ActionSettingsFragmentToRemindersFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSettingsFragmentToRemindersFragment() {
    }

    @NonNull
    public ActionSettingsFragmentToRemindersFragment setIsFromSettings(boolean isFromSettings) {
      this.arguments.put("isFromSettings", isFromSettings);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Omits the key when setIsFromSettings was never called, so the bundle is empty in that
      // case.
      if (arguments.containsKey("isFromSettings")) {
        boolean isFromSettings = (boolean) arguments.get("isFromSettings");
        __result.putBoolean("isFromSettings", isFromSettings);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_settingsFragment_to_remindersFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromSettings() {
      // Requires setIsFromSettings to have run first, because unboxing a missing entry throws
      // NullPointerException.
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
      ActionSettingsFragmentToRemindersFragment that = (ActionSettingsFragmentToRemindersFragment) object;
      if (arguments.containsKey("isFromSettings") != that.arguments.containsKey("isFromSettings")) {
        return false;
      }
      if (getIsFromSettings() != that.getIsFromSettings()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // With isFromSettings true, 31*1+1 = 32, and then 31*32 gives 992 plus the action id.
      int result = 1;
      result = 31 * result + (getIsFromSettings() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSettingsFragmentToRemindersFragment(actionId=" + getActionId() + "){"
          + "isFromSettings=" + getIsFromSettings()
          + "}";
    }
  }
}
