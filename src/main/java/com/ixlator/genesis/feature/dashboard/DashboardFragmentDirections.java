/*
 * Supplies navigation directions from the dashboard, each pairing an action resource id with an
 * argument Bundle. Destinations that take no arguments get an ActionOnlyNavDirections that wraps
 * just the id. Destinations with arguments get a nested class whose chained setters fill a private
 * map, and getArguments turns that map into a Bundle. Only keys whose setter has run are written,
 * so unset arguments are left out of the Bundle. Each nested class compares and hashes by its
 * arguments plus its action id, and its private constructor means instances come only from the
 * static factory methods here.
 */
package com.ixlator.genesis.feature.dashboard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixlator.genesis.R;
import com.ixlator.genesis.model.Meditation;
import com.ixlator.genesis.model.Pack;

import java.io.Serializable;
import java.util.HashMap;

public class DashboardFragmentDirections {
    /**
     * Private constructor; the class is used only through its static factories.
     */
    private DashboardFragmentDirections() {
    }

    @NonNull
    public static ActionDashboardFragmentToCourseDetailFragment actionDashboardFragmentToCourseDetailFragment() {
        // Returns a fresh object with no pack set; callers chain setPack on it before navigating.
        return new ActionDashboardFragmentToCourseDetailFragment();
    }

    @NonNull
    public static NavDirections actionDashboardFragmentToAchievementsFragment() {
        // No arguments travel with this action, so only its id is wrapped.
        return new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_achievementsFragment);
    }

    @NonNull
    public static NavDirections actionDashboardFragmentToSettingsFragment() {
        return new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_settingsFragment);
    }

    @NonNull
    public static NavDirections actionDashboardFragmentToContactUsFragment() {
        return new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_contactUsFragment);
    }

    @NonNull
    public static NavDirections actionDashboardFragmentToFaqFragment() {
        return new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_faqFragment);
    }

    @NonNull
    public static ActionDashboardFragmentToMeditationSessionFragment actionDashboardFragmentToMeditationSessionFragment() {
        return new ActionDashboardFragmentToMeditationSessionFragment();
    }

    @NonNull
    public static ActionDashboardFragmentToGoalSelectionFragment actionDashboardFragmentToGoalSelectionFragment() {
        // Both flags start unset; the caller picks which ones to add before navigating.
        return new ActionDashboardFragmentToGoalSelectionFragment();
    }

    @NonNull
    public static NavDirections actionDashboardFragmentToSelfMeditationListFragment() {
        return new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_selfMeditationListFragment);
    }

    @NonNull
    public static ActionDashboardFragmentToPricingPlansFragment actionDashboardFragmentToPricingPlansFragment() {
        return new ActionDashboardFragmentToPricingPlansFragment();
    }

    @NonNull
    public static ActionDashboardFragmentToFirstPricingPlansFragment actionDashboardFragmentToFirstPricingPlansFragment() {
        return new ActionDashboardFragmentToFirstPricingPlansFragment();
    }

    @NonNull
    public static NavDirections actionDashboardFragmentToOnboardingFragment() {
        return new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_onboardingFragment);
    }

    public static class ActionDashboardFragmentToCourseDetailFragment implements NavDirections {
        /**
         * Maps argument names to values; a key appears only after its setter runs, and
         * getArguments relies on that to decide what to write.
         */
        private final HashMap arguments = new HashMap();

        private ActionDashboardFragmentToCourseDetailFragment() {
        }

        @NonNull
        public ActionDashboardFragmentToCourseDetailFragment setPack(Pack pack) {
            // Stores the reference as given, including null; a null pack still counts as set and
            // is later written to the Bundle.
            this.arguments.put("pack", pack);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("pack")) {
                Pack pack = (Pack) arguments.get("pack");
                // Picks the Bundle method from Pack's declared type: Parcelable first, then
                // Serializable, and otherwise it throws. A null pack always takes the Parcelable
                // branch, because Class.cast accepts null, so the key is stored with a null value
                // instead of being dropped.
                if (Parcelable.class.isAssignableFrom(Pack.class) || pack == null) {
                    __outBundle.putParcelable("pack", (Parcelable) Parcelable.class.cast(pack));
                } else if (Serializable.class.isAssignableFrom(Pack.class)) {
                    __outBundle.putSerializable("pack", (Serializable) Serializable.class.cast(pack));
                } else {
                    // Reached only when Pack implements neither interface and a non-null pack has
                    // been set, so an unset argument never throws here.
                    throw new UnsupportedOperationException(Pack.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            // The id the navigation controller looks up in the graph; equals and hashCode both
            // include it.
            return R.id.action_dashboardFragment_to_courseDetailFragment;
        }

        @SuppressWarnings("unchecked")
        public Pack getPack() {
            // Returns null both when setPack was never called and when it was called with null;
            // only key presence tells these two cases apart.
            return (Pack) arguments.get("pack");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Exact class comparison, so an instance of another directions class never matches
            // even if its arguments look the same.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDashboardFragmentToCourseDetailFragment that = (ActionDashboardFragmentToCourseDetailFragment) object;
            // Key presence is compared first, so an unset pack and an explicitly null pack are
            // unequal even though getPack returns null for both.
            if (arguments.containsKey("pack") != that.arguments.containsKey("pack")) {
                return false;
            }
            // Delegates to Pack.equals when this side is non-null; otherwise the other side must
            // also be null.
            if (getPack() != null ? !getPack().equals(that.getPack()) : that.getPack() != null) {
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
            // Multiply-by-31 mix: with a null or unset pack the result is 31*1+0 = 31, and then
            // 31*31 plus the action id. Key presence is not hashed, which still keeps equal
            // objects hashing equally.
            result = 31 * result + (getPack() != null ? getPack().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action id and the pack through its own toString, or "null" when it is
            // unset or null.
            return "ActionDashboardFragmentToCourseDetailFragment(actionId=" + getActionId() + "){"
                    + "pack=" + getPack()
                    + "}";
        }
    }

    public static class ActionDashboardFragmentToMeditationSessionFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionDashboardFragmentToMeditationSessionFragment() {
        }

        @NonNull
        public ActionDashboardFragmentToMeditationSessionFragment setMeditation(Meditation meditation) {
            // Same rule as setPack: null is stored and marks the meditation as set.
            this.arguments.put("meditation", meditation);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("meditation")) {
                Meditation meditation = (Meditation) arguments.get("meditation");
                // Chooses between putParcelable and putSerializable from Meditation's declared
                // type, in that order; a null meditation is written through putParcelable as a
                // null entry.
                if (Parcelable.class.isAssignableFrom(Meditation.class) || meditation == null) {
                    __outBundle.putParcelable("meditation", (Parcelable) Parcelable.class.cast(meditation));
                } else if (Serializable.class.isAssignableFrom(Meditation.class)) {
                    __outBundle.putSerializable("meditation", (Serializable) Serializable.class.cast(meditation));
                } else {
                    // Thrown only when Meditation implements neither interface and a non-null
                    // meditation has been set.
                    throw new UnsupportedOperationException(Meditation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_dashboardFragment_to_meditationSessionFragment;
        }

        @SuppressWarnings("unchecked")
        public Meditation getMeditation() {
            return (Meditation) arguments.get("meditation");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDashboardFragmentToMeditationSessionFragment that = (ActionDashboardFragmentToMeditationSessionFragment) object;
            // As with the pack, presence must match before values are compared, so never-set and
            // set-to-null stay distinct.
            if (arguments.containsKey("meditation") != that.arguments.containsKey("meditation")) {
                return false;
            }
            if (getMeditation() != null ? !getMeditation().equals(that.getMeditation()) : that.getMeditation() != null) {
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
            // A null meditation adds 0, giving 31 before the action id is mixed in.
            result = 31 * result + (getMeditation() != null ? getMeditation().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDashboardFragmentToMeditationSessionFragment(actionId=" + getActionId() + "){"
                    + "meditation=" + getMeditation()
                    + "}";
        }
    }

    public static class ActionDashboardFragmentToGoalSelectionFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionDashboardFragmentToGoalSelectionFragment() {
        }

        @NonNull
        public ActionDashboardFragmentToGoalSelectionFragment setIsFromCourseDetail(boolean isFromCourseDetail) {
            // The value is boxed into the map; until this runs, isFromCourseDetail is absent and
            // left out of the Bundle.
            this.arguments.put("isFromCourseDetail", isFromCourseDetail);
            return this;
        }

        @NonNull
        public ActionDashboardFragmentToGoalSelectionFragment setIsFromDashboard(boolean isFromDashboard) {
            this.arguments.put("isFromDashboard", isFromDashboard);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // Each flag is checked on its own, so setting only isFromDashboard produces a Bundle
            // holding just that key.
            if (arguments.containsKey("isFromCourseDetail")) {
                boolean isFromCourseDetail = (boolean) arguments.get("isFromCourseDetail");
                __outBundle.putBoolean("isFromCourseDetail", isFromCourseDetail);
            }
            if (arguments.containsKey("isFromDashboard")) {
                boolean isFromDashboard = (boolean) arguments.get("isFromDashboard");
                __outBundle.putBoolean("isFromDashboard", isFromDashboard);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_dashboardFragment_to_goalSelectionFragment;
        }

        public boolean getIsFromCourseDetail() {
            // Unboxes the stored flag, so setIsFromCourseDetail must have run first; with no entry
            // the cast throws NullPointerException.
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
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDashboardFragmentToGoalSelectionFragment that = (ActionDashboardFragmentToGoalSelectionFragment) object;
            // For each flag in turn, presence is compared before value, and the action id is
            // compared last.
            if (arguments.containsKey("isFromCourseDetail") != that.arguments.containsKey("isFromCourseDetail")) {
                return false;
            }
            if (getIsFromCourseDetail() != that.getIsFromCourseDetail()) {
                return false;
            }
            if (arguments.containsKey("isFromDashboard") != that.arguments.containsKey("isFromDashboard")) {
                return false;
            }
            if (getIsFromDashboard() != that.getIsFromDashboard()) {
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
            // With isFromCourseDetail true and isFromDashboard false, result goes 1 to 32 to
            // 31*32+0 = 992, and then to 31*992 plus the action id.
            result = 31 * result + (getIsFromCourseDetail() ? 1 : 0);
            result = 31 * result + (getIsFromDashboard() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDashboardFragmentToGoalSelectionFragment(actionId=" + getActionId() + "){"
                    + "isFromCourseDetail=" + getIsFromCourseDetail()
                    + ", isFromDashboard=" + getIsFromDashboard()
                    + "}";
        }
    }

    public static class ActionDashboardFragmentToPricingPlansFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionDashboardFragmentToPricingPlansFragment() {
        }

        @NonNull
        public ActionDashboardFragmentToPricingPlansFragment setIsFromMeditationSession(boolean isFromMeditationSession) {
            // Any of the three flags may be set on its own; each setter returns this so calls can
            // be chained in any order.
            this.arguments.put("isFromMeditationSession", isFromMeditationSession);
            return this;
        }

        @NonNull
        public ActionDashboardFragmentToPricingPlansFragment setHasSubscription(boolean hasSubscription) {
            this.arguments.put("hasSubscription", hasSubscription);
            return this;
        }

        @NonNull
        public ActionDashboardFragmentToPricingPlansFragment setIsFromSignUp(boolean isFromSignUp) {
            this.arguments.put("isFromSignUp", isFromSignUp);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // Each present flag is copied under its own name; any subset of the three can appear
            // in the Bundle.
            if (arguments.containsKey("isFromMeditationSession")) {
                boolean isFromMeditationSession = (boolean) arguments.get("isFromMeditationSession");
                __outBundle.putBoolean("isFromMeditationSession", isFromMeditationSession);
            }
            if (arguments.containsKey("hasSubscription")) {
                boolean hasSubscription = (boolean) arguments.get("hasSubscription");
                __outBundle.putBoolean("hasSubscription", hasSubscription);
            }
            if (arguments.containsKey("isFromSignUp")) {
                boolean isFromSignUp = (boolean) arguments.get("isFromSignUp");
                __outBundle.putBoolean("isFromSignUp", isFromSignUp);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_dashboardFragment_to_pricingPlansFragment;
        }

        public boolean getIsFromMeditationSession() {
            // Requires setIsFromMeditationSession to have run, because a missing entry unboxes
            // from null and throws NullPointerException.
            return (boolean) arguments.get("isFromMeditationSession");
        }

        public boolean getHasSubscription() {
            // Same unboxing rule: without setHasSubscription there is no entry to unbox.
            return (boolean) arguments.get("hasSubscription");
        }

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
            ActionDashboardFragmentToPricingPlansFragment that = (ActionDashboardFragmentToPricingPlansFragment) object;
            // Checks the three flags in declared order, each by presence and then value, and only
            // then the action id.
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
            // With all three flags true, result goes 1 to 32 to 993 to 30784, and the action id is
            // added to 31*30784 = 954304.
            result = 31 * result + (getIsFromMeditationSession() ? 1 : 0);
            result = 31 * result + (getHasSubscription() ? 1 : 0);
            result = 31 * result + (getIsFromSignUp() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDashboardFragmentToPricingPlansFragment(actionId=" + getActionId() + "){"
                    + "isFromMeditationSession=" + getIsFromMeditationSession()
                    + ", hasSubscription=" + getHasSubscription()
                    + ", isFromSignUp=" + getIsFromSignUp()
                    + "}";
        }
    }

    /**
     * Holds isFromSignUp and isFromMeditationSession like the pricing plans action but has no
     * hasSubscription and uses its own action id; equals compares exact classes, so instances of
     * the two classes never match.
     */
    public static class ActionDashboardFragmentToFirstPricingPlansFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionDashboardFragmentToFirstPricingPlansFragment() {
        }

        @NonNull
        public ActionDashboardFragmentToFirstPricingPlansFragment setIsFromSignUp(boolean isFromSignUp) {
            // Boxes and stores the flag; the key counts as present from here on even if false is
            // passed.
            this.arguments.put("isFromSignUp", isFromSignUp);
            return this;
        }

        @NonNull
        public ActionDashboardFragmentToFirstPricingPlansFragment setIsFromMeditationSession(boolean isFromMeditationSession) {
            this.arguments.put("isFromMeditationSession", isFromMeditationSession);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // Writes isFromSignUp before isFromMeditationSession; each is included only if its
            // setter ran.
            if (arguments.containsKey("isFromSignUp")) {
                boolean isFromSignUp = (boolean) arguments.get("isFromSignUp");
                __outBundle.putBoolean("isFromSignUp", isFromSignUp);
            }
            if (arguments.containsKey("isFromMeditationSession")) {
                boolean isFromMeditationSession = (boolean) arguments.get("isFromMeditationSession");
                __outBundle.putBoolean("isFromMeditationSession", isFromMeditationSession);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            // A separate id from the pricing plans action, so the two directions lead through
            // different graph actions.
            return R.id.action_dashboardFragment_to_firstPricingPlansFragment;
        }

        public boolean getIsFromSignUp() {
            return (boolean) arguments.get("isFromSignUp");
        }

        public boolean getIsFromMeditationSession() {
            // Unboxes the stored flag; it must have been set first, or the null from the map makes
            // the cast throw.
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
            ActionDashboardFragmentToFirstPricingPlansFragment that = (ActionDashboardFragmentToFirstPricingPlansFragment) object;
            // Same presence-then-value check as the other classes, applied to isFromSignUp first.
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
            // Flags are hashed in declared order, so swapping their values changes the hash:
            // true,false gives 31*32+0 = 992 while false,true gives 31*31+1 = 962, before the
            // action id is mixed in.
            result = 31 * result + (getIsFromSignUp() ? 1 : 0);
            result = 31 * result + (getIsFromMeditationSession() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action id and then both flags, reading each through its getter.
            return "ActionDashboardFragmentToFirstPricingPlansFragment(actionId=" + getActionId() + "){"
                    + "isFromSignUp=" + getIsFromSignUp()
                    + ", isFromMeditationSession=" + getIsFromMeditationSession()
                    + "}";
        }
    }
}
