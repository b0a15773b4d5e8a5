package com.ixlator.genesis.feature.dashboard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Holds the dashboard's navigation arguments. A key absent from the map means the argument was
 * never set on a Builder; fromBundle always sets it.
 */
public class DashboardFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private DashboardFragmentArgs() {
    }

    private DashboardFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static DashboardFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DashboardFragmentArgs __result = new DashboardFragmentArgs();
        bundle.setClassLoader(DashboardFragmentArgs.class.getClassLoader());
        // A missing key takes the graph's default, false.
        if (bundle.containsKey("shouldAnimate")) {
            boolean shouldAnimate;
            shouldAnimate = bundle.getBoolean("shouldAnimate");
            __result.arguments.put("shouldAnimate", shouldAnimate);
        } else {
            __result.arguments.put("shouldAnimate", false);
        }
        return __result;
    }

    /**
     * Unboxes the stored value directly, so reading before a Builder set shouldAnimate throws
     * NullPointerException. equals, hashCode and toString call this getter and share that
     * precondition.
     */
    public boolean getShouldAnimate() {
        return (boolean) arguments.get("shouldAnimate");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        // Unset keys are omitted; fromBundle gives them their default.
        if (arguments.containsKey("shouldAnimate")) {
            boolean shouldAnimate = (boolean) arguments.get("shouldAnimate");
            __outBundle.putBoolean("shouldAnimate", shouldAnimate);
        }
        return __outBundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DashboardFragmentArgs that = (DashboardFragmentArgs) object;
        // Presence is compared before value, so a set argument never equals an unset one.
        if (arguments.containsKey("shouldAnimate") != that.arguments.containsKey("shouldAnimate")) {
            return false;
        }
        if (getShouldAnimate() != that.getShouldAnimate()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With shouldAnimate true the result is 31 * 1 + 1 = 32.
        result = 31 * result + (getShouldAnimate() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DashboardFragmentArgs{"
                + "shouldAnimate=" + getShouldAnimate()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        public Builder(@NonNull DashboardFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public DashboardFragmentArgs build() {
            // The private constructor copies the map, so later setter calls on this builder leave
            // an already built instance unchanged.
            DashboardFragmentArgs result = new DashboardFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setShouldAnimate(boolean shouldAnimate) {
            this.arguments.put("shouldAnimate", shouldAnimate);
            return this;
        }

        public boolean getShouldAnimate() {
            return (boolean) arguments.get("shouldAnimate");
        }
    }
}
