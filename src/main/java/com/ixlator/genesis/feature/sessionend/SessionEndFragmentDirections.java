/*
 * Builds navigation actions that lead from the session-end screen to four destinations, each a
 * NavDirections object that pairs a fixed action id from R.id with an argument Bundle. A caller
 * gets an instance from a static factory, chains setters that store boxed values in that
 * instance's own HashMap, and passes it on; navigation then reads getActionId and getArguments.
 * getArguments copies only the keys that were set into a fresh Bundle, so setter order does not
 * matter. Every typed getter, and the equals, hashCode and toString built on them, expects its key
 * to have been set first.
 */
package com.ixlator.genesis.feature.sessionend;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ixlator.genesis.R;
import com.ixlator.genesis.model.Meditation;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories and nested action types; the private constructor keeps it from being
 * instantiated.
 */
public class SessionEndFragmentDirections {
    private SessionEndFragmentDirections() {
    }

    /**
     * Each call returns a new instance with an empty argument map, so no argument is set until the
     * caller chains setters.
     */
    public static ActionSessionEndFragmentToExpandedSessionEndFragment actionSessionEndFragmentToExpandedSessionEndFragment() {
        return new ActionSessionEndFragmentToExpandedSessionEndFragment();
    }

    public static ActionSessionEndFragmentToDashboardFragment actionSessionEndFragmentToDashboardFragment() {
        return new ActionSessionEndFragmentToDashboardFragment();
    }

    public static ActionSessionEndFragmentToFirstPricingPlansFragment actionSessionEndFragmentToFirstPricingPlansFragment() {
        return new ActionSessionEndFragmentToFirstPricingPlansFragment();
    }

    public static ActionSessionEndFragmentToPricingPlansFragment actionSessionEndFragmentToPricingPlansFragment() {
        return new ActionSessionEndFragmentToPricingPlansFragment();
    }

    public static class ActionSessionEndFragmentToExpandedSessionEndFragment implements NavDirections {
        /**
         * Keyed by argument name with boxed values (Meditation, Integer, Boolean); being a raw
         * map, get returns Object and each getter casts, hence the unchecked suppressions.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private, so instances come only from the outer class's factory method.
         */
        private ActionSessionEndFragmentToExpandedSessionEndFragment() {
        }

        /**
         * Stores the reference as given; null is accepted here and later reaches the Bundle as a
         * null Parcelable rather than being rejected.
         */
        public ActionSessionEndFragmentToExpandedSessionEndFragment setMeditation(Meditation meditation) {
            arguments.put("meditation", meditation);
            return this;
        }

        /**
         * The int is autoboxed to Integer; setters return this so calls chain, and setting the
         * same key again overwrites the earlier value.
         */
        public ActionSessionEndFragmentToExpandedSessionEndFragment setMeditationDuration(int meditationDuration) {
            arguments.put("meditationDuration", meditationDuration);
            return this;
        }

        public ActionSessionEndFragmentToExpandedSessionEndFragment setIfFromSessionEnd(boolean ifFromSessionEnd) {
            arguments.put("ifFromSessionEnd", ifFromSessionEnd);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // A new Bundle is built on every call, so later setter calls do not change a Bundle
            // already returned.
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("meditation")) {
                Meditation meditation = (Meditation) arguments.get("meditation");
                // The type check is on the declared class, not the runtime object, and a null
                // value always takes the Parcelable branch; the exception is reached only for a
                // non-null value whose class is neither Parcelable nor Serializable.
                if (Parcelable.class.isAssignableFrom(Meditation.class) || meditation == null) {
                    __outArguments.putParcelable("meditation", (Parcelable) Parcelable.class.cast(meditation));
                } else if (Serializable.class.isAssignableFrom(Meditation.class)) {
                    __outArguments.putSerializable("meditation", (Serializable) Serializable.class.cast(meditation));
                } else {
                    throw new UnsupportedOperationException(Meditation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("meditationDuration")) {
                // The containsKey guard leaves an unset duration out of the Bundle instead of
                // writing it as 0, and the cast unboxes the stored Integer.
                __outArguments.putInt("meditationDuration", (int) arguments.get("meditationDuration"));
            }
            if (arguments.containsKey("ifFromSessionEnd")) {
                __outArguments.putBoolean("ifFromSessionEnd", (boolean) arguments.get("ifFromSessionEnd"));
            }
            return __outArguments;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionSessionEndFragmentToExpandedSessionEndFragment that = (ActionSessionEndFragmentToExpandedSessionEndFragment) object;

            // Presence is compared before values: one instance with setMeditation(null) and one
            // never given a meditation both return null from getMeditation, and only this check
            // tells them apart.
            if (arguments.containsKey("meditation") != that.arguments.containsKey("meditation")) {
                return false;
            }
            if (getMeditation() != null ? !getMeditation().equals(that.getMeditation()) : that.getMeditation() != null) {
                return false;
            }
            if (arguments.containsKey("meditationDuration") != that.arguments.containsKey("meditationDuration")) {
                return false;
            }
            // Reached only when both or neither hold the key; when neither does, unboxing the null
            // lookup throws NullPointerException, so equals needs both durations set.
            if (getMeditationDuration() != that.getMeditationDuration()) {
                return false;
            }
            if (arguments.containsKey("ifFromSessionEnd") != that.arguments.containsKey("ifFromSessionEnd")) {
                return false;
            }
            if (getIfFromSessionEnd() != that.getIfFromSessionEnd()) {
                return false;
            }
            // Both objects share a class here, and each class returns one constant id, so this
            // holds whenever the argument checks pass.
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Folds values with the multiplier 31 and leaves key presence out, which stays
            // consistent with equals. Example: null meditation, duration 10, flag true gives 31,
            // then 31*31+10=971, then 31*971+1=30102, then 933162 plus the action id.
            result = 31 * result + (getMeditation() != null ? getMeditation().hashCode() : 0);
            result = 31 * result + getMeditationDuration();
            result = 31 * result + (getIfFromSessionEnd() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Calls all three getters, so it prints null for an unset meditation but throws
            // NullPointerException if the duration or flag was never set.
            return "ActionSessionEndFragmentToExpandedSessionEndFragment(actionId=" + getActionId() + "){"
                    + "meditation=" + getMeditation()
                    + ", meditationDuration=" + getMeditationDuration()
                    + ", ifFromSessionEnd=" + getIfFromSessionEnd()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Resource id of the navigation action; constant for this class and also mixed into
            // equals and hashCode.
            return R.id.action_sessionEndFragment_to_expandedSessionEndFragment;
        }

        @SuppressWarnings("unchecked")
        public Meditation getMeditation() {
            // Returns null both when the key was never set and when it was set to null.
            return (Meditation) arguments.get("meditation");
        }

        public int getMeditationDuration() {
            // The unboxing cast throws NullPointerException if setMeditationDuration was never
            // called.
            return (int) arguments.get("meditationDuration");
        }

        public boolean getIfFromSessionEnd() {
            // The same unboxing rule holds: without setIfFromSessionEnd this throws rather than
            // returning false.
            return (boolean) arguments.get("ifFromSessionEnd");
        }
    }

    /**
     * Action with a single optional flag; built and used the same way as the expanded-session
     * action.
     */
    public static class ActionSessionEndFragmentToDashboardFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionSessionEndFragmentToDashboardFragment() {
        }

        public ActionSessionEndFragmentToDashboardFragment setShouldAnimate(boolean shouldAnimate) {
            arguments.put("shouldAnimate", shouldAnimate);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("shouldAnimate")) {
                // When shouldAnimate was never set, the Bundle carries no such key rather than
                // false.
                __outArguments.putBoolean("shouldAnimate", (boolean) arguments.get("shouldAnimate"));
            }
            return __outArguments;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionSessionEndFragmentToDashboardFragment that = (ActionSessionEndFragmentToDashboardFragment) object;

            if (arguments.containsKey("shouldAnimate") != that.arguments.containsKey("shouldAnimate")) {
                return false;
            }
            // Unboxes both flags, so with neither set this throws NullPointerException instead of
            // returning true.
            if (getShouldAnimate() != that.getShouldAnimate()) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: shouldAnimate true gives 31*1+1=32, then 31*32=992 plus the action id.
            result = 31 * result + (getShouldAnimate() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Throws NullPointerException if shouldAnimate was never set, because the getter
            // unboxes the lookup.
            return "ActionSessionEndFragmentToDashboardFragment(actionId=" + getActionId() + "){"
                    + "shouldAnimate=" + getShouldAnimate()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_sessionEndFragment_to_dashboardFragment;
        }

        /**
         * The cast from the map's Object to boolean unboxes, so an unset key throws
         * NullPointerException.
         */
        public boolean getShouldAnimate() {
            return (boolean) arguments.get("shouldAnimate");
        }
    }

    /**
     * Carries two independent flags; each is written to the Bundle only if its setter was called.
     */
    public static class ActionSessionEndFragmentToFirstPricingPlansFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionSessionEndFragmentToFirstPricingPlansFragment() {
        }

        public ActionSessionEndFragmentToFirstPricingPlansFragment setIsFromSignUp(boolean isFromSignUp) {
            arguments.put("isFromSignUp", isFromSignUp);
            return this;
        }

        public ActionSessionEndFragmentToFirstPricingPlansFragment setIsFromMeditationSession(boolean isFromMeditationSession) {
            arguments.put("isFromMeditationSession", isFromMeditationSession);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            // The two flags are checked separately, so setting just one yields a Bundle with just
            // that key.
            if (arguments.containsKey("isFromSignUp")) {
                __outArguments.putBoolean("isFromSignUp", (boolean) arguments.get("isFromSignUp"));
            }
            if (arguments.containsKey("isFromMeditationSession")) {
                __outArguments.putBoolean("isFromMeditationSession", (boolean) arguments.get("isFromMeditationSession"));
            }
            return __outArguments;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionSessionEndFragmentToFirstPricingPlansFragment that = (ActionSessionEndFragmentToFirstPricingPlansFragment) object;

            // Presence and value are compared flag by flag, stopping at the first mismatch.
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
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: isFromSignUp true and isFromMeditationSession false give 32, then
            // 31*32+0=992, then 30752 plus the action id.
            result = 31 * result + (getIsFromSignUp() ? 1 : 0);
            result = 31 * result + (getIsFromMeditationSession() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Both getters run here, so both flags must be set for toString to succeed.
            return "ActionSessionEndFragmentToFirstPricingPlansFragment(actionId=" + getActionId() + "){"
                    + "isFromSignUp=" + getIsFromSignUp()
                    + ", isFromMeditationSession=" + getIsFromMeditationSession()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_sessionEndFragment_to_firstPricingPlansFragment;
        }

        /**
         * Unboxes the stored Boolean; throws NullPointerException when setIsFromSignUp was never
         * called.
         */
        public boolean getIsFromSignUp() {
            return (boolean) arguments.get("isFromSignUp");
        }

        /**
         * Same unboxing rule as the other flag getter.
         */
        public boolean getIsFromMeditationSession() {
            return (boolean) arguments.get("isFromMeditationSession");
        }
    }

    /**
     * Shares the isFromSignUp and isFromMeditationSession keys with the first-pricing action and
     * adds hasSubscription; being a different class, its instances never equal that action's.
     */
    public static class ActionSessionEndFragmentToPricingPlansFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionSessionEndFragmentToPricingPlansFragment() {
        }

        public ActionSessionEndFragmentToPricingPlansFragment setIsFromMeditationSession(boolean isFromMeditationSession) {
            arguments.put("isFromMeditationSession", isFromMeditationSession);
            return this;
        }

        public ActionSessionEndFragmentToPricingPlansFragment setHasSubscription(boolean hasSubscription) {
            arguments.put("hasSubscription", hasSubscription);
            return this;
        }

        public ActionSessionEndFragmentToPricingPlansFragment setIsFromSignUp(boolean isFromSignUp) {
            arguments.put("isFromSignUp", isFromSignUp);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            // Keys go into the Bundle in a fixed order independent of setter order; lookups by key
            // are unaffected by either.
            if (arguments.containsKey("isFromMeditationSession")) {
                __outArguments.putBoolean("isFromMeditationSession", (boolean) arguments.get("isFromMeditationSession"));
            }
            if (arguments.containsKey("hasSubscription")) {
                __outArguments.putBoolean("hasSubscription", (boolean) arguments.get("hasSubscription"));
            }
            if (arguments.containsKey("isFromSignUp")) {
                __outArguments.putBoolean("isFromSignUp", (boolean) arguments.get("isFromSignUp"));
            }
            return __outArguments;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionSessionEndFragmentToPricingPlansFragment that = (ActionSessionEndFragmentToPricingPlansFragment) object;

            // Each of the three flags is compared for presence, then value, in the same order as
            // getArguments writes them.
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
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getIsFromMeditationSession() ? 1 : 0);
            // With all three flags true the fold gives 32, then 993, then 31*993+1=30784, then
            // 31*30784=954304 plus the action id.
            result = 31 * result + (getHasSubscription() ? 1 : 0);
            result = 31 * result + (getIsFromSignUp() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Calls every getter, so an unset flag makes this throw NullPointerException instead
            // of printing a default.
            return "ActionSessionEndFragmentToPricingPlansFragment(actionId=" + getActionId() + "){"
                    + "isFromMeditationSession=" + getIsFromMeditationSession()
                    + ", hasSubscription=" + getHasSubscription()
                    + ", isFromSignUp=" + getIsFromSignUp()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Constant per class; distinguishes this action from the first-pricing one even when
            // their shared flags match.
            return R.id.action_sessionEndFragment_to_pricingPlansFragment;
        }

        public boolean getIsFromMeditationSession() {
            return (boolean) arguments.get("isFromMeditationSession");
        }

        /**
         * Unboxes the stored Boolean, so setHasSubscription must have been called before this,
         * equals, hashCode or toString.
         */
        public boolean getHasSubscription() {
            return (boolean) arguments.get("hasSubscription");
        }

        public boolean getIsFromSignUp() {
            // Same unboxing precondition as the other getters in this class.
            return (boolean) arguments.get("isFromSignUp");
        }
    }
}
