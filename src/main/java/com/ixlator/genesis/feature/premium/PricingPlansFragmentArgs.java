package com.ixlator.genesis.feature.premium;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Reads the three boolean flags that both Directions classes put into the bundle when opening the
 * pricing plans screen. Flags that were not passed take the graph's default, false.
 */
public class PricingPlansFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private PricingPlansFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private PricingPlansFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so the Builder can keep being changed without affecting an instance
        // it already built.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static PricingPlansFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PricingPlansFragmentArgs __result = new PricingPlansFragmentArgs();
        // Sets the app's class loader on the bundle before reading, so unparceling resolves app
        // classes.
        bundle.setClassLoader(PricingPlansFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isFromMeditationSession")) {
            boolean isFromMeditationSession;
            isFromMeditationSession = bundle.getBoolean("isFromMeditationSession");
            __result.arguments.put("isFromMeditationSession", isFromMeditationSession);
        } else {
            __result.arguments.put("isFromMeditationSession", false);
        }
        if (bundle.containsKey("hasSubscription")) {
            boolean hasSubscription;
            hasSubscription = bundle.getBoolean("hasSubscription");
            __result.arguments.put("hasSubscription", hasSubscription);
        } else {
            __result.arguments.put("hasSubscription", false);
        }
        if (bundle.containsKey("isFromSignUp")) {
            boolean isFromSignUp;
            isFromSignUp = bundle.getBoolean("isFromSignUp");
            __result.arguments.put("isFromSignUp", isFromSignUp);
        } else {
            __result.arguments.put("isFromSignUp", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromMeditationSession() {
        // Throws NullPointerException when the flag was never set, because the null from the map
        // is unboxed.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Writes only present flags; fromBundle gives a missing one its default.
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
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PricingPlansFragmentArgs that = (PricingPlansFragmentArgs) object;
        // Presence is checked first, yet the value checks call the unboxing getters, so equals,
        // hashCode and toString all need the three flags set.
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getIsFromMeditationSession() ? 1 : 0);
        result = 31 * result + (getHasSubscription() ? 1 : 0);
        // Example: flags true, false, true give ((1 * 31 + 1) * 31 + 0) * 31 + 1 = 30753.
        result = 31 * result + (getIsFromSignUp() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PricingPlansFragmentArgs{"
                + "isFromMeditationSession=" + getIsFromMeditationSession()
                + ", hasSubscription=" + getHasSubscription()
                + ", isFromSignUp=" + getIsFromSignUp()
                + "}";
    }

    public static class Builder {
        /**
         * Starts empty; build() with no setters gives an instance whose getters all throw.
         */
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull PricingPlansFragmentArgs original) {
            // Boolean values are immutable, so the shallow copy keeps the builder independent of
            // the original.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public PricingPlansFragmentArgs build() {
            PricingPlansFragmentArgs result = new PricingPlansFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setIsFromMeditationSession(boolean isFromMeditationSession) {
            this.arguments.put("isFromMeditationSession", isFromMeditationSession);
            return this;
        }

        @NonNull
        public Builder setHasSubscription(boolean hasSubscription) {
            this.arguments.put("hasSubscription", hasSubscription);
            return this;
        }

        @NonNull
        public Builder setIsFromSignUp(boolean isFromSignUp) {
            this.arguments.put("isFromSignUp", isFromSignUp);
            return this;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsFromMeditationSession() {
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
    }
}
