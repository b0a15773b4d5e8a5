/*
 * Builds the navigation actions that leave FirstPricingPlansFragment, each returned as a
 * NavDirections value. The four actions without arguments return ActionOnlyNavDirections, which
 * pairs an action id with an empty argument Bundle. The action to PricingPlansFragment returns a
 * nested class instead. Its chained setters record up to three boolean flags in a private map, and
 * getArguments packs only the recorded ones into the Bundle for the destination, under the key
 * names that PricingPlansFragmentArgs reads.
 */
package com.ixlator.genesis.feature.premium;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixlator.genesis.R;

import java.util.HashMap;

public class FirstPricingPlansFragmentDirections {
    /**
     * The private constructor leaves only the static factory methods for use.
     */
    private FirstPricingPlansFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionFirstPricingPlansFragmentToTermsAndConditionsFragment() {
        // No arguments go with this action, so the generic ActionOnlyNavDirections holds just the
        // id.
        return new ActionOnlyNavDirections(R.id.action_firstPricingPlansFragment_to_termsAndConditionsFragment);
    }

    @NonNull
    public static NavDirections actionFirstPricingPlansFragmentToPrivacyPolicyFragment() {
        return new ActionOnlyNavDirections(R.id.action_firstPricingPlansFragment_to_privacyPolicyFragment);
    }

    @NonNull
    public static NavDirections actionFirstPricingPlansFragmentToNavGraph() {
        return new ActionOnlyNavDirections(R.id.action_firstPricingPlansFragment_to_nav_graph);
    }

    @NonNull
    public static NavDirections actionFirstPricingPlansFragmentToExploreTheAppFragment() {
        return new ActionOnlyNavDirections(R.id.action_firstPricingPlansFragment_to_exploreTheAppFragment);
    }

    @NonNull
    public static ActionFirstPricingPlansFragmentToPricingPlansFragment actionFirstPricingPlansFragmentToPricingPlansFragment(
            ) {
        // Returns a fresh object with no flags recorded; callers add flags through the setters
        // before handing it over.
        return new ActionFirstPricingPlansFragmentToPricingPlansFragment();
    }

    public static class ActionFirstPricingPlansFragmentToPricingPlansFragment implements NavDirections {
        /**
         * Flags keyed by isFromMeditationSession, hasSubscription and isFromSignUp, the same names
         * PricingPlansFragmentArgs.fromBundle looks up.
         */
        private final HashMap arguments = new HashMap();

        private ActionFirstPricingPlansFragmentToPricingPlansFragment(
                ) {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionFirstPricingPlansFragmentToPricingPlansFragment setIsFromMeditationSession(
                boolean isFromMeditationSession) {
            // Returns this so that setters chain, as in
            // setIsFromSignUp(true).setHasSubscription(false); calling a setter again replaces the
            // earlier value.
            this.arguments.put("isFromMeditationSession", isFromMeditationSession);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionFirstPricingPlansFragmentToPricingPlansFragment setHasSubscription(
                boolean hasSubscription) {
            this.arguments.put("hasSubscription", hasSubscription);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionFirstPricingPlansFragmentToPricingPlansFragment setIsFromSignUp(
                boolean isFromSignUp) {
            this.arguments.put("isFromSignUp", isFromSignUp);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Only recorded flags go into the Bundle. PricingPlansFragmentArgs.fromBundle also
            // copies only present keys, so a flag left unset here stays absent on the receiving
            // side instead of turning into false.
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
        public int getActionId() {
            // Fixed per class, and equals and hashCode both include it.
            return R.id.action_firstPricingPlansFragment_to_pricingPlansFragment;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsFromMeditationSession() {
            // Throws NullPointerException when setIsFromMeditationSession was never called,
            // because the map returns null and the cast unboxes it.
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
            ActionFirstPricingPlansFragmentToPricingPlansFragment that = (ActionFirstPricingPlansFragmentToPricingPlansFragment) object;
            // Each flag is compared first by presence, then by value, and the action id is
            // compared last.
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // The three flags count as 1 or 0, followed by the action id; with all three true the
            // running value goes 32, 993, 30784, and the result is 31*30784 + actionId = 954304 +
            // actionId, with int arithmetic wrapping on overflow.
            result = 31 * result + (getIsFromMeditationSession() ? 1 : 0);
            result = 31 * result + (getHasSubscription() ? 1 : 0);
            result = 31 * result + (getIsFromSignUp() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The action id comes ahead of the flags in the text, and each flag is read through
            // its getter, so all three must be recorded.
            return "ActionFirstPricingPlansFragmentToPricingPlansFragment(actionId=" + getActionId() + "){"
                    + "isFromMeditationSession=" + getIsFromMeditationSession()
                    + ", hasSubscription=" + getHasSubscription()
                    + ", isFromSignUp=" + getIsFromSignUp()
                    + "}";
        }
    }
}
