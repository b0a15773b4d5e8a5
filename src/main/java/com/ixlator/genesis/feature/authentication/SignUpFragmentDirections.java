/*
 * Builds NavDirections for navigating out of the sign-up screen. The privacy-policy factory wraps
 * just an action id. The paywall factory returns a builder whose two boolean flags live in one
 * HashMap. getArguments, the getters, equals, hashCode and toString all read that map. A flag that
 * was never set is missing from the Bundle but reads as false from its getter.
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
 * Actions that leave the sign-up screen. The privacy policy carries no arguments; the first
 * paywall action carries the optional isFromSignUp and isFromMeditationSession flags.
 */
public class SignUpFragmentDirections {
  private SignUpFragmentDirections() {
  }

  @NonNull
  public static ActionSignUpFragmentToFirstPricingPlansFragment actionSignUpFragmentToFirstPricingPlansFragment() {
    // Each call returns a new object with both flags unset.
    return new ActionSignUpFragmentToFirstPricingPlansFragment();
  }

  @NonNull
  public static NavDirections actionSignUpFragmentToPrivacyPolicyFragment() {
    // ActionOnlyNavDirections carries the action id with empty arguments.
    return new ActionOnlyNavDirections(R.id.action_signUpFragment_to_privacyPolicyFragment);
  }

  /**
   * Each flag is stored only once its setter runs.
   */
  public static class ActionSignUpFragmentToFirstPricingPlansFragment implements NavDirections {
    /**
     * Keys are the same strings used as Bundle keys in getArguments.
     */
    private final HashMap arguments = new HashMap();

    private ActionSignUpFragmentToFirstPricingPlansFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSignUpFragmentToFirstPricingPlansFragment setIsFromSignUp(boolean isFromSignUp) {
      // Chainable; calling it again overwrites the earlier value.
      this.arguments.put("isFromSignUp", isFromSignUp);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSignUpFragmentToFirstPricingPlansFragment setIsFromMeditationSession(
        boolean isFromMeditationSession) {
      this.arguments.put("isFromMeditationSession", isFromMeditationSession);
      return this;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_signUpFragment_to_firstPricingPlansFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each flag is copied only if it is present. For example, setting only isFromSignUp yields a
      // Bundle with one key.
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

    @SuppressWarnings("unchecked")
    public boolean getIsFromSignUp() {
      // containsKey is checked before the cast, so an unset flag gives false instead of unboxing
      // null.
      return arguments.containsKey("isFromSignUp") && (boolean) arguments.get("isFromSignUp");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromMeditationSession() {
      return arguments.containsKey("isFromMeditationSession")
          && (boolean) arguments.get("isFromMeditationSession");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSignUpFragmentToFirstPricingPlansFragment that = (ActionSignUpFragmentToFirstPricingPlansFragment) object;
      // For each flag, presence and then value must match. An action with isFromSignUp unset
      // differs from one where it was set to false.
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
      int result = 1;
      // Worked example with both flags true: 31*1+1 gives 32, 32*31+1 gives 993, and 993*31 plus
      // the action id gives 30783 plus the id. Presence is not hashed.
      result = 31 * result + (getIsFromSignUp() ? 1 : 0);
      result = 31 * result + (getIsFromMeditationSession() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSignUpFragmentToFirstPricingPlansFragment(actionId=" + getActionId() + "){"
          + "isFromSignUp=" + getIsFromSignUp()
          + ", isFromMeditationSession=" + getIsFromMeditationSession()
          + "}";
    }
  }
}
