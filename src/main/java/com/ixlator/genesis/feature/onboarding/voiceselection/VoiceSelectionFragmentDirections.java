/*
 * Builds the navigation requests that leave the voice selection screen: one to the dashboard, two
 * to the core curriculum confirmation screen under different action ids, and one to the setup
 * confirmation screen. Each static factory returns a fresh object, and callers chain setters on it
 * before handing it to navigation, which reads getActionId and getArguments. Each action class
 * keeps its optional boolean arguments in a private map and copies only the keys that were set
 * into the Bundle, so an unset key is absent rather than false. The setup confirmation action
 * carries no arguments and uses a plain ActionOnlyNavDirections.
 */
package com.ixlator.genesis.feature.onboarding.voiceselection;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixlator.genesis.R;

import java.util.HashMap;

public class VoiceSelectionFragmentDirections {
    /**
     * The private constructor means no instances are made, and only the static factories below are
     * used.
     */
    private VoiceSelectionFragmentDirections() {
    }

    /**
     * Returns a new object on each call with no arguments set, so call setShouldAnimate before
     * navigating if the flag is wanted.
     */
    @NonNull
    public static ActionVoiceSelectionFragmentToDashboardFragment actionVoiceSelectionFragmentToDashboardFragment(
        ) {
        return new ActionVoiceSelectionFragmentToDashboardFragment();
    }

    /**
     * Takes the same arguments as actionVoiceSelectionFragmentToCoreCurriculumConfirmationFragment
     * but returns a different class with a different action id resource.
     */
    @NonNull
    public static ActionVoiceSelectionToCoreCurriculumConfirmation actionVoiceSelectionToCoreCurriculumConfirmation(
        ) {
        return new ActionVoiceSelectionToCoreCurriculumConfirmation();
    }

    @NonNull
    public static ActionVoiceSelectionFragmentToCoreCurriculumConfirmationFragment actionVoiceSelectionFragmentToCoreCurriculumConfirmationFragment(
        ) {
        return new ActionVoiceSelectionFragmentToCoreCurriculumConfirmationFragment();
    }

    /**
     * Has no arguments, so it returns ActionOnlyNavDirections, whose argument Bundle is empty.
     */
    public static NavDirections actionVoiceSelectionFragmentToSetupConfirmationFragment() {
        return new ActionOnlyNavDirections(R.id.action_voiceSelectionFragment_to_setupConfirmationFragment);
    }

    public static class ActionVoiceSelectionFragmentToDashboardFragment implements NavDirections {
        /**
         * Holds only arguments set through setters, and getArguments and equals both rely on key
         * presence.
         */
        private final HashMap arguments = new HashMap();

        private ActionVoiceSelectionFragmentToDashboardFragment() {
        }

        @NonNull
        public ActionVoiceSelectionFragmentToDashboardFragment setShouldAnimate(boolean shouldAnimate) {
            this.arguments.put("shouldAnimate", shouldAnimate);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.action_voiceSelectionFragment_to_dashboardFragment;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // An unset flag is left out of the Bundle rather than written as false.
            if (arguments.containsKey("shouldAnimate")) {
                boolean shouldAnimate = (boolean) arguments.get("shouldAnimate");
                __result.putBoolean("shouldAnimate", shouldAnimate);
            }
            return __result;
        }

        /**
         * Precondition: setShouldAnimate must have been called first, otherwise unboxing null
         * throws NullPointerException.
         */
        public boolean getShouldAnimate() {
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
            ActionVoiceSelectionFragmentToDashboardFragment that = (ActionVoiceSelectionFragmentToDashboardFragment) object;
            // Presence is compared before value, so an unset flag differs from false, and the
            // action id is compared last.
            if (arguments.containsKey("shouldAnimate") != that.arguments.containsKey("shouldAnimate")) {
                return false;
            }
            if (arguments.containsKey("shouldAnimate") && getShouldAnimate() != that.getShouldAnimate()) {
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
            // Unset and false both add 0. Example with shouldAnimate true: 31*1+1 = 32, then 31*32
            // = 992 plus the action id.
            result = 31 * result + ((arguments.containsKey("shouldAnimate") && getShouldAnimate()) ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Unset arguments print as null.
            return "ActionVoiceSelectionFragmentToDashboardFragment(actionId=" + getActionId() + "){"
                + "shouldAnimate=" + arguments.get("shouldAnimate")
                + "}";
        }
    }

    /**
     * Carries two optional flags, isFromCourseDetail and isFromDashboard, to the core curriculum
     * confirmation screen.
     */
    public static class ActionVoiceSelectionToCoreCurriculumConfirmation implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionVoiceSelectionToCoreCurriculumConfirmation() {
        }

        @NonNull
        public ActionVoiceSelectionToCoreCurriculumConfirmation setIsFromCourseDetail(
                boolean isFromCourseDetail) {
            // Stores the flag and returns this for chaining, and a repeated call overwrites the
            // previous value.
            this.arguments.put("isFromCourseDetail", isFromCourseDetail);
            return this;
        }

        @NonNull
        public ActionVoiceSelectionToCoreCurriculumConfirmation setIsFromDashboard(
                boolean isFromDashboard) {
            this.arguments.put("isFromDashboard", isFromDashboard);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.action_voiceSelection_to_coreCurriculumConfirmation;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Keys are written in a fixed order and only when set, so with neither setter called
            // the Bundle is empty.
            if (arguments.containsKey("isFromCourseDetail")) {
                boolean isFromCourseDetail = (boolean) arguments.get("isFromCourseDetail");
                __result.putBoolean("isFromCourseDetail", isFromCourseDetail);
            }
            if (arguments.containsKey("isFromDashboard")) {
                boolean isFromDashboard = (boolean) arguments.get("isFromDashboard");
                __result.putBoolean("isFromDashboard", isFromDashboard);
            }
            return __result;
        }

        /**
         * Throws NullPointerException on unboxing unless setIsFromCourseDetail was called first.
         */
        public boolean getIsFromCourseDetail() {
            return (boolean) arguments.get("isFromCourseDetail");
        }

        /**
         * Requires setIsFromDashboard to have been called first, or unboxing the missing value
         * throws NullPointerException.
         */
        public boolean getIsFromDashboard() {
            return (boolean) arguments.get("isFromDashboard");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionVoiceSelectionToCoreCurriculumConfirmation that = (ActionVoiceSelectionToCoreCurriculumConfirmation) object;
            // Each flag is checked for matching presence and then matching value, and the action
            // id is checked after both.
            if (arguments.containsKey("isFromCourseDetail") != that.arguments.containsKey("isFromCourseDetail")) {
                return false;
            }
            if (arguments.containsKey("isFromCourseDetail") && getIsFromCourseDetail() != that.getIsFromCourseDetail()) {
                return false;
            }
            if (arguments.containsKey("isFromDashboard") != that.arguments.containsKey("isFromDashboard")) {
                return false;
            }
            if (arguments.containsKey("isFromDashboard") && getIsFromDashboard() != that.getIsFromDashboard()) {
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
            // Example with neither flag set: 31*1+0 = 31, then 31*31+0 = 961, then 31*961 = 29791
            // plus the action id.
            result = 31 * result + ((arguments.containsKey("isFromCourseDetail") && getIsFromCourseDetail()) ? 1 : 0);
            result = 31 * result + ((arguments.containsKey("isFromDashboard") && getIsFromDashboard()) ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionVoiceSelectionToCoreCurriculumConfirmation(actionId=" + getActionId() + "){"
                + "isFromCourseDetail=" + arguments.get("isFromCourseDetail")
                + ", isFromDashboard=" + arguments.get("isFromDashboard")
                + "}";
        }
    }

    /**
     * Has the same two flags and the same Bundle, equality and hash logic as
     * ActionVoiceSelectionToCoreCurriculumConfirmation; only the class and getActionId differ.
     */
    public static class ActionVoiceSelectionFragmentToCoreCurriculumConfirmationFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionVoiceSelectionFragmentToCoreCurriculumConfirmationFragment() {
        }

        @NonNull
        public ActionVoiceSelectionFragmentToCoreCurriculumConfirmationFragment setIsFromCourseDetail(
                boolean isFromCourseDetail) {
            this.arguments.put("isFromCourseDetail", isFromCourseDetail);
            return this;
        }

        @NonNull
        public ActionVoiceSelectionFragmentToCoreCurriculumConfirmationFragment setIsFromDashboard(
                boolean isFromDashboard) {
            this.arguments.put("isFromDashboard", isFromDashboard);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.action_voiceSelectionFragment_to_coreCurriculumConfirmationFragment;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Only set flags are written, so the destination can tell an unset flag from false.
            if (arguments.containsKey("isFromCourseDetail")) {
                boolean isFromCourseDetail = (boolean) arguments.get("isFromCourseDetail");
                __result.putBoolean("isFromCourseDetail", isFromCourseDetail);
            }
            if (arguments.containsKey("isFromDashboard")) {
                boolean isFromDashboard = (boolean) arguments.get("isFromDashboard");
                __result.putBoolean("isFromDashboard", isFromDashboard);
            }
            return __result;
        }

        /**
         * Requires setIsFromCourseDetail to have been called, because an unset key throws
         * NullPointerException here.
         */
        public boolean getIsFromCourseDetail() {
            return (boolean) arguments.get("isFromCourseDetail");
        }

        public boolean getIsFromDashboard() {
            return (boolean) arguments.get("isFromDashboard");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Matching exact classes rather than using instanceof keeps this from equalling the
            // sibling core curriculum action, even when the arguments are identical.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionVoiceSelectionFragmentToCoreCurriculumConfirmationFragment that = (ActionVoiceSelectionFragmentToCoreCurriculumConfirmationFragment) object;
            if (arguments.containsKey("isFromCourseDetail") != that.arguments.containsKey("isFromCourseDetail")) {
                return false;
            }
            if (arguments.containsKey("isFromCourseDetail") && getIsFromCourseDetail() != that.getIsFromCourseDetail()) {
                return false;
            }
            if (arguments.containsKey("isFromDashboard") != that.arguments.containsKey("isFromDashboard")) {
                return false;
            }
            if (arguments.containsKey("isFromDashboard") && getIsFromDashboard() != that.getIsFromDashboard()) {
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
            // Example with both flags true: 31*1+1 = 32, then 31*32+1 = 993, then 31*993 = 30783
            // plus the action id.
            result = 31 * result + ((arguments.containsKey("isFromCourseDetail") && getIsFromCourseDetail()) ? 1 : 0);
            result = 31 * result + ((arguments.containsKey("isFromDashboard") && getIsFromDashboard()) ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action id and the two flags, with null for any flag that was never set.
            return "ActionVoiceSelectionFragmentToCoreCurriculumConfirmationFragment(actionId=" + getActionId() + "){"
                + "isFromCourseDetail=" + arguments.get("isFromCourseDetail")
                + ", isFromDashboard=" + arguments.get("isFromDashboard")
                + "}";
        }
    }
}
