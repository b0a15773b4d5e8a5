package com.ixlator.genesis.feature.onboarding.voiceselection;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Typed view of this destination's arguments. A key missing from the map means a Builder never
 * set that flag; fromBundle gives a missing key the graph's default, false.
 */
public class VoiceSelectionFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private VoiceSelectionFragmentArgs() {
    }

    private VoiceSelectionFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static VoiceSelectionFragmentArgs fromBundle(@NonNull Bundle bundle) {
        VoiceSelectionFragmentArgs __result = new VoiceSelectionFragmentArgs();
        // Set before any read, because Bundle unparcels its contents lazily on first access.
        bundle.setClassLoader(VoiceSelectionFragmentArgs.class.getClassLoader());
        // A missing key takes the graph's default, false.
        if (bundle.containsKey("isFromDashboard")) {
            boolean isFromDashboard = bundle.getBoolean("isFromDashboard");
            __result.arguments.put("isFromDashboard", isFromDashboard);
        } else {
            __result.arguments.put("isFromDashboard", false);
        }
        if (bundle.containsKey("isFromCourseDetail")) {
            boolean isFromCourseDetail = bundle.getBoolean("isFromCourseDetail");
            __result.arguments.put("isFromCourseDetail", isFromCourseDetail);
        } else {
            __result.arguments.put("isFromCourseDetail", false);
        }
        return __result;
    }

    /**
     * Unboxing a missing entry throws NullPointerException. Call this only when the flag was
     * set.
     */
    public boolean getIsFromDashboard() {
        return (boolean) arguments.get("isFromDashboard");
    }

    public boolean getIsFromCourseDetail() {
        return (boolean) arguments.get("isFromCourseDetail");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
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
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        VoiceSelectionFragmentArgs that = (VoiceSelectionFragmentArgs) object;
        if (arguments.containsKey("isFromDashboard") != that.arguments.containsKey("isFromDashboard")) {
            return false;
        }
        if (arguments.containsKey("isFromDashboard") && getIsFromDashboard() != that.getIsFromDashboard()) {
            return false;
        }
        if (arguments.containsKey("isFromCourseDetail") != that.arguments.containsKey("isFromCourseDetail")) {
            return false;
        }
        if (arguments.containsKey("isFromCourseDetail") && getIsFromCourseDetail() != that.getIsFromCourseDetail()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (arguments.containsKey("isFromDashboard") && getIsFromDashboard() ? 1 : 0);
        result = 31 * result + (arguments.containsKey("isFromCourseDetail") && getIsFromCourseDetail() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VoiceSelectionFragmentArgs{"
            + "isFromDashboard=" + arguments.get("isFromDashboard")
            + ", isFromCourseDetail=" + arguments.get("isFromCourseDetail")
            + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        /**
         * Copies the entries, so later setter calls leave original unchanged.
         */
        public Builder(@NonNull VoiceSelectionFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public VoiceSelectionFragmentArgs build() {
            // The constructor copies the map, so changing this builder after build does not alter
            // the result.
            VoiceSelectionFragmentArgs result = new VoiceSelectionFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setIsFromDashboard(boolean isFromDashboard) {
            this.arguments.put("isFromDashboard", isFromDashboard);
            return this;
        }

        @NonNull
        public Builder setIsFromCourseDetail(boolean isFromCourseDetail) {
            this.arguments.put("isFromCourseDetail", isFromCourseDetail);
            return this;
        }

        public boolean getIsFromDashboard() {
            return (boolean) arguments.get("isFromDashboard");
        }

        public boolean getIsFromCourseDetail() {
            return (boolean) arguments.get("isFromCourseDetail");
        }
    }
}
