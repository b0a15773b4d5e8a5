/*
 * Builds the navigation actions that leave PricingPlansFragment. The privacy policy, terms and
 * conditions and explore-the-app actions carry no arguments and return ActionOnlyNavDirections.
 * The dashboard action and an action back to PricingPlansFragment itself return nested
 * NavDirections classes, whose chained setters fill a private map that getArguments turns into a
 * Bundle holding only the recorded keys. The action back to PricingPlansFragment writes the three
 * keys that PricingPlansFragmentArgs reads, and the dashboard action writes a single shouldAnimate
 * flag.
 */
package com.ixlator.genesis.feature.premium;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixlator.genesis.R;

import java.util.HashMap;

public class PricingPlansFragmentDirections {
    /**
     * With the constructor private, the class only offers its static factories.
     */
    private PricingPlansFragmentDirections() {
    }

    @NonNull
    public static ActionPricingPlansFragmentToDashboardFragment actionPricingPlansFragmentToDashboardFragment(
            ) {
        // Returns a fresh object with shouldAnimate unrecorded, so the destination's Bundle has no
        // such key unless setShouldAnimate is called.
        return new ActionPricingPlansFragmentToDashboardFragment();
    }

    @NonNull
    public static NavDirections actionPricingPlansFragmentToPrivacyPolicyFragment() {
        // No arguments go with this action, so only the action id is carried.
        return new ActionOnlyNavDirections(R.id.action_pricingPlansFragment_to_privacyPolicyFragment);
    }

    @NonNull
    public static NavDirections actionPricingPlansFragmentToTermsAndConditionsFragment() {
        return new ActionOnlyNavDirections(R.id.action_pricingPlansFragment_to_termsAndConditionsFragment);
    }

    @NonNull
    public static NavDirections actionPricingPlansFragmentToExploreTheAppFragment() {
        return new ActionOnlyNavDirections(R.id.action_pricingPlansFragment_to_exploreTheAppFragment);
    }

    @NonNull
    public static ActionPricingPlansFragmentToPricingPlansFragment actionPricingPlansFragmentToPricingPlansFragment(
            ) {
        return new ActionPricingPlansFragmentToPricingPlansFragment();
    }

    public static class ActionPricingPlansFragmentToDashboardFragment implements NavDirections {
        /**
         * Holds at most one entry, shouldAnimate, and stays empty until the setter runs.
         */
        private final HashMap arguments = new HashMap();

        private ActionPricingPlansFragmentToDashboardFragment(
                ) {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionPricingPlansFragmentToDashboardFragment setShouldAnimate(
                boolean shouldAnimate) {
            // Returns this for chaining; a second call replaces the earlier value.
            this.arguments.put("shouldAnimate", shouldAnimate);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The key is written only when recorded, so the receiver can tell an omitted flag from
            // false.
            if (arguments.containsKey("shouldAnimate")) {
                boolean shouldAnimate = (boolean) arguments.get("shouldAnimate");
                __result.putBoolean("shouldAnimate", shouldAnimate);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Unlike the three argument-free actions, this id travels together with a Bundle that
            // may hold shouldAnimate.
            return R.id.action_pricingPlansFragment_to_dashboardFragment;
        }

        @SuppressWarnings("unchecked")
        public boolean getShouldAnimate() {
            // Throws NullPointerException when setShouldAnimate was never called, because the null
            // from the map is unboxed.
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
            ActionPricingPlansFragmentToDashboardFragment that = (ActionPricingPlansFragmentToDashboardFragment) object;
            // Two objects match only if both recorded shouldAnimate or neither did, then on its
            // value and the action id.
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
            // With shouldAnimate true: 31*1+1 = 32, then 31*32 + actionId = 992 + actionId; with
            // it false the result is 961 + actionId. The flag must be recorded, because it is read
            // through the getter.
            result = 31 * result + (getShouldAnimate() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Reads the flag through its getter, so it needs shouldAnimate to be recorded.
            return "ActionPricingPlansFragmentToDashboardFragment(actionId=" + getActionId() + "){"
                    + "shouldAnimate=" + getShouldAnimate()
                    + "}";
        }
    }

    public static class ActionPricingPlansFragmentToPricingPlansFragment implements NavDirections {
        /**
         * Flags keyed by the names PricingPlansFragmentArgs.fromBundle looks up, so the target
         * reads back exactly what was recorded here.
         */
        private final HashMap arguments = new HashMap();

        private ActionPricingPlansFragmentToPricingPlansFragment(
                ) {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionPricingPlansFragmentToPricingPlansFragment setIsFromMeditationSession(
                boolean isFromMeditationSession) {
            // Returns this so that setters chain; each call overwrites any earlier value for the
            // same key.
            this.arguments.put("isFromMeditationSession", isFromMeditationSession);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionPricingPlansFragmentToPricingPlansFragment setHasSubscription(boolean hasSubscription
                ) {
            this.arguments.put("hasSubscription", hasSubscription);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionPricingPlansFragmentToPricingPlansFragment setIsFromSignUp(boolean isFromSignUp) {
            this.arguments.put("isFromSignUp", isFromSignUp);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Recorded flags only: an unset flag leaves no key, and PricingPlansFragmentArgs then
            // keeps it absent rather than false.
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
            // This action has its own id, which equals and hashCode include along with the flags.
            return R.id.action_pricingPlansFragment_to_pricingPlansFragment;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsFromMeditationSession() {
            // Needs setIsFromMeditationSession to have been called; otherwise unboxing the null
            // from the map throws NullPointerException.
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
            ActionPricingPlansFragmentToPricingPlansFragment that = (ActionPricingPlansFragmentToPricingPlansFragment) object;
            // Flags are compared by presence and then value in a fixed order, and the action id is
            // checked last.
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
            // With all three flags true the running value goes 32, 993, 30784, and the result is
            // 954304 + actionId, with int arithmetic wrapping on overflow; all three flags must be
            // recorded, because each is read through its getter.
            result = 31 * result + (getIsFromMeditationSession() ? 1 : 0);
            result = 31 * result + (getHasSubscription() ? 1 : 0);
            result = 31 * result + (getIsFromSignUp() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Builds the text from the getters, so it needs every flag to be recorded.
            return "ActionPricingPlansFragmentToPricingPlansFragment(actionId=" + getActionId() + "){"
                    + "isFromMeditationSession=" + getIsFromMeditationSession()
                    + ", hasSubscription=" + getHasSubscription()
                    + ", isFromSignUp=" + getIsFromSignUp()
                    + "}";
        }
    }
}
