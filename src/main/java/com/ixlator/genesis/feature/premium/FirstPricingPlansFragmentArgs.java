package com.ixlator.genesis.feature.premium;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Holds the two boolean flags this screen was opened with. A flag missing from the incoming bundle
 * takes the graph's default, false.
 */
public class FirstPricingPlansFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private FirstPricingPlansFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private FirstPricingPlansFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so later setter calls on the Builder that supplied this map leave an
        // already built instance unchanged.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static FirstPricingPlansFragmentArgs fromBundle(@NonNull Bundle bundle) {
        FirstPricingPlansFragmentArgs __result = new FirstPricingPlansFragmentArgs();
        // Points the bundle at the app's class loader before any value is read, so unparceling
        // resolves app classes.
        bundle.setClassLoader(FirstPricingPlansFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isFromSignUp")) {
            boolean isFromSignUp;
            isFromSignUp = bundle.getBoolean("isFromSignUp");
            __result.arguments.put("isFromSignUp", isFromSignUp);
        } else {
            __result.arguments.put("isFromSignUp", false);
        }
        if (bundle.containsKey("isFromMeditationSession")) {
            boolean isFromMeditationSession;
            isFromMeditationSession = bundle.getBoolean("isFromMeditationSession");
            __result.arguments.put("isFromMeditationSession", isFromMeditationSession);
        } else {
            __result.arguments.put("isFromMeditationSession", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromSignUp() {
        // Throws NullPointerException when the flag was never set, because the null from the map
        // is unboxed.
        return (boolean) arguments.get("isFromSignUp");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromMeditationSession() {
        return (boolean) arguments.get("isFromMeditationSession");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Only flags that are present are written; fromBundle gives a missing one its default.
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
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FirstPricingPlansFragmentArgs that = (FirstPricingPlansFragmentArgs) object;
        // Presence is compared before value, but every read still goes through the unboxing
        // getters, so equals, hashCode and toString need both flags set.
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: isFromSignUp true and isFromMeditationSession false give 31 * (31 * 1 + 1) + 0
        // = 992.
        result = 31 * result + (getIsFromSignUp() ? 1 : 0);
        result = 31 * result + (getIsFromMeditationSession() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FirstPricingPlansFragmentArgs{"
                + "isFromSignUp=" + getIsFromSignUp()
                + ", isFromMeditationSession=" + getIsFromMeditationSession()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull FirstPricingPlansFragmentArgs original) {
            // Boolean values are immutable, so this shallow copy leaves the builder and the
            // original independent.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public FirstPricingPlansFragmentArgs build() {
            FirstPricingPlansFragmentArgs result = new FirstPricingPlansFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setIsFromSignUp(boolean isFromSignUp) {
            this.arguments.put("isFromSignUp", isFromSignUp);
            return this;
        }

        @NonNull
        public Builder setIsFromMeditationSession(boolean isFromMeditationSession) {
            this.arguments.put("isFromMeditationSession", isFromMeditationSession);
            return this;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsFromSignUp() {
            return (boolean) arguments.get("isFromSignUp");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsFromMeditationSession() {
            return (boolean) arguments.get("isFromMeditationSession");
        }
    }
}
