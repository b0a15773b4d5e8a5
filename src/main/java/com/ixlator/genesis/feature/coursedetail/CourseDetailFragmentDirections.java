/*
 * Builds NavDirections objects for five navigation actions that leave the course detail screen,
 * one nested class per action. Each static factory returns a new, empty action object. The caller
 * sets optional arguments through chained setters, which store them in that object's own HashMap.
 * The object is then handed to the Navigation library, which reads getActionId and getArguments.
 * getArguments copies only the keys whose setters ran into a fresh Bundle, and each class's
 * equals, hashCode and toString work from the same map plus its action id.
 */
package com.ixlator.genesis.feature.coursedetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ixlator.genesis.R;
import com.ixlator.genesis.model.Meditation;

import java.io.Serializable;
import java.util.HashMap;

public class CourseDetailFragmentDirections {
  private CourseDetailFragmentDirections() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ActionCourseDetailFragmentToMeditationSessionFragment actionCourseDetailFragmentToMeditationSessionFragment(
      ) {
    // A new object on every call, so setters on one result never affect another.
    return new ActionCourseDetailFragmentToMeditationSessionFragment();
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ActionCourseDetailFragmentToGoalSelectionFragment actionCourseDetailFragmentToGoalSelectionFragment(
      ) {
    return new ActionCourseDetailFragmentToGoalSelectionFragment();
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ActionCourseDetailFragmentToPricingPlansFragment actionCourseDetailFragmentToPricingPlansFragment(
      ) {
    return new ActionCourseDetailFragmentToPricingPlansFragment();
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ActionCourseDetailFragmentToFirstPricingPlansFragment actionCourseDetailFragmentToFirstPricingPlansFragment(
      ) {
    return new ActionCourseDetailFragmentToFirstPricingPlansFragment();
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ActionCourseDetailsFragmentToDashboardFragment actionCourseDetailsFragmentToDashboardFragment(
      ) {
    return new ActionCourseDetailsFragmentToDashboardFragment();
  }

  /**
   * Carries one optional Meditation argument; its getter returns null when the value was never
   * set, rather than throwing as the boolean getters in the other actions do.
   */
  public static class ActionCourseDetailFragmentToMeditationSessionFragment implements NavDirections {
    /**
     * Maps argument names to values; a key is present only once its setter has run, and
     * getArguments and equals check that presence.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCourseDetailFragmentToMeditationSessionFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCourseDetailFragmentToMeditationSessionFragment setMeditation(
        Meditation meditation) {
      // Passing null still makes the key present, so getArguments will write "meditation" with a
      // null value.
      this.arguments.put("meditation", meditation);
      return this;
    }

    @NonNull
    @Override
    public int getActionId() {
      // The Navigation library looks this id up among the actions of the current destination.
      return R.id.action_courseDetailFragment_to_meditationSessionFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("meditation")) {
        Meditation meditation = (Meditation) arguments.get("meditation");
        // putParcelable is used when Meditation is Parcelable or the value is null; the
        // Serializable branch is taken only for a non-null Meditation that is not Parcelable.
        if (Parcelable.class.isAssignableFrom(Meditation.class) || meditation == null) {
          __result.putParcelable("meditation", (Parcelable) Parcelable.class.cast(meditation));
        } else if (Serializable.class.isAssignableFrom(Meditation.class)) {
          __result.putSerializable("meditation", (Serializable) Serializable.class.cast(meditation));
        } else {
          throw new UnsupportedOperationException(Meditation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Meditation getMeditation() {
      return (Meditation) arguments.get("meditation");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Because getClass is compared, only an object of this exact action class can be equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCourseDetailFragmentToMeditationSessionFragment that = (ActionCourseDetailFragmentToMeditationSessionFragment) object;
      if (arguments.containsKey("meditation") != that.arguments.containsKey("meditation")) {
        return false;
      }
      // Presence was checked above; here values are compared with Meditation.equals, and two nulls
      // count as equal.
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
      // Example: with no meditation the result is 31*1+0 = 31, then 31*31 + actionId = 961 +
      // actionId; int overflow wraps.
      result = 31 * result + (getMeditation() != null ? getMeditation().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCourseDetailFragmentToMeditationSessionFragment(actionId=" + getActionId() + "){"
          + "meditation=" + getMeditation()
          + "}";
    }
  }

  /**
   * Carries two optional boolean flags, isFromCourseDetail and isFromDashboard, for the action
   * toward goal selection.
   */
  public static class ActionCourseDetailFragmentToGoalSelectionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCourseDetailFragmentToGoalSelectionFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCourseDetailFragmentToGoalSelectionFragment setIsFromCourseDetail(
        boolean isFromCourseDetail) {
      // The boolean is boxed into the map; until this runs the key is absent and getArguments
      // leaves it out of the Bundle.
      this.arguments.put("isFromCourseDetail", isFromCourseDetail);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCourseDetailFragmentToGoalSelectionFragment setIsFromDashboard(
        boolean isFromDashboard) {
      this.arguments.put("isFromDashboard", isFromDashboard);
      return this;
    }

    @NonNull
    @Override
    public int getActionId() {
      return R.id.action_courseDetailFragment_to_goalSelectionFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFromCourseDetail")) {
        // The unboxing cast cannot meet null here, because containsKey just confirmed a Boolean
        // was put.
        boolean isFromCourseDetail = (boolean) arguments.get("isFromCourseDetail");
        __result.putBoolean("isFromCourseDetail", isFromCourseDetail);
      }
      if (arguments.containsKey("isFromDashboard")) {
        boolean isFromDashboard = (boolean) arguments.get("isFromDashboard");
        __result.putBoolean("isFromDashboard", isFromDashboard);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromCourseDetail() {
      // Unboxes the stored Boolean, so calling this before setIsFromCourseDetail throws
      // NullPointerException. equals, hashCode and toString call it as well, so they have the same
      // precondition.
      return (boolean) arguments.get("isFromCourseDetail");
    }

    @SuppressWarnings("unchecked")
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
      ActionCourseDetailFragmentToGoalSelectionFragment that = (ActionCourseDetailFragmentToGoalSelectionFragment) object;
      if (arguments.containsKey("isFromCourseDetail") != that.arguments.containsKey("isFromCourseDetail")) {
        return false;
      }
      // This runs even when both sides lack the key, so both flags must be set on both objects
      // before equals is used.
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
      // Example: isFromCourseDetail true and isFromDashboard false give 31+1 = 32, then 31*32+0 =
      // 992, then 31*992 + actionId = 30752 + actionId.
      result = 31 * result + (getIsFromCourseDetail() ? 1 : 0);
      result = 31 * result + (getIsFromDashboard() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCourseDetailFragmentToGoalSelectionFragment(actionId=" + getActionId() + "){"
          + "isFromCourseDetail=" + getIsFromCourseDetail()
          + ", isFromDashboard=" + getIsFromDashboard()
          + "}";
    }
  }

  /**
   * Carries three optional boolean flags for the action toward pricing plans. getArguments copies
   * each flag into the Bundle only if its setter ran, so unset flags are absent for the receiving
   * screen.
   */
  public static class ActionCourseDetailFragmentToPricingPlansFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCourseDetailFragmentToPricingPlansFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCourseDetailFragmentToPricingPlansFragment setIsFromMeditationSession(
        boolean isFromMeditationSession) {
      this.arguments.put("isFromMeditationSession", isFromMeditationSession);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCourseDetailFragmentToPricingPlansFragment setHasSubscription(boolean hasSubscription
        ) {
      this.arguments.put("hasSubscription", hasSubscription);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCourseDetailFragmentToPricingPlansFragment setIsFromSignUp(boolean isFromSignUp) {
      this.arguments.put("isFromSignUp", isFromSignUp);
      return this;
    }

    @NonNull
    @Override
    public int getActionId() {
      return R.id.action_courseDetailFragment_to_pricingPlansFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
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

    @SuppressWarnings("unchecked")
    public boolean getIsFromMeditationSession() {
      // Throws NullPointerException on unboxing if setIsFromMeditationSession was never called.
      // The other two getters behave the same way for their own setters.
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
      ActionCourseDetailFragmentToPricingPlansFragment that = (ActionCourseDetailFragmentToPricingPlansFragment) object;
      // For each flag, presence on both sides is checked first and then its value, ending with the
      // action id; so all three flags must be set on both objects.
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
      // Example: flags true, false, true give 32, then 992, then 31*992+1 = 30753, and finally
      // 31*30753 + actionId = 953343 + actionId.
      result = 31 * result + (getIsFromMeditationSession() ? 1 : 0);
      result = 31 * result + (getHasSubscription() ? 1 : 0);
      result = 31 * result + (getIsFromSignUp() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCourseDetailFragmentToPricingPlansFragment(actionId=" + getActionId() + "){"
          + "isFromMeditationSession=" + getIsFromMeditationSession()
          + ", hasSubscription=" + getHasSubscription()
          + ", isFromSignUp=" + getIsFromSignUp()
          + "}";
    }
  }

  /**
   * Carries only isFromSignUp and isFromMeditationSession, under its own action id toward the
   * first pricing plans screen.
   */
  public static class ActionCourseDetailFragmentToFirstPricingPlansFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCourseDetailFragmentToFirstPricingPlansFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCourseDetailFragmentToFirstPricingPlansFragment setIsFromSignUp(boolean isFromSignUp
        ) {
      this.arguments.put("isFromSignUp", isFromSignUp);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCourseDetailFragmentToFirstPricingPlansFragment setIsFromMeditationSession(
        boolean isFromMeditationSession) {
      this.arguments.put("isFromMeditationSession", isFromMeditationSession);
      return this;
    }

    @NonNull
    @Override
    public int getActionId() {
      return R.id.action_courseDetailFragment_to_firstPricingPlansFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each key is written only if present; Bundle lookup is by key, so the order of these two
      // blocks does not matter to the receiver.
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
      // Unboxes the stored Boolean; if setIsFromSignUp never ran this throws NullPointerException,
      // here and in equals, hashCode and toString.
      return (boolean) arguments.get("isFromSignUp");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromMeditationSession() {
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
      ActionCourseDetailFragmentToFirstPricingPlansFragment that = (ActionCourseDetailFragmentToFirstPricingPlansFragment) object;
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
      // Example: both flags false give 31*1+0 = 31, then 31*31+0 = 961, then 31*961 + actionId =
      // 29791 + actionId.
      result = 31 * result + (getIsFromSignUp() ? 1 : 0);
      result = 31 * result + (getIsFromMeditationSession() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCourseDetailFragmentToFirstPricingPlansFragment(actionId=" + getActionId() + "){"
          + "isFromSignUp=" + getIsFromSignUp()
          + ", isFromMeditationSession=" + getIsFromMeditationSession()
          + "}";
    }
  }

  /**
   * Carries one optional shouldAnimate flag for the action toward the dashboard.
   */
  public static class ActionCourseDetailsFragmentToDashboardFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCourseDetailsFragmentToDashboardFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCourseDetailsFragmentToDashboardFragment setShouldAnimate(boolean shouldAnimate) {
      // Stored boxed; getArguments writes it with putBoolean only after this has run.
      this.arguments.put("shouldAnimate", shouldAnimate);
      return this;
    }

    @NonNull
    @Override
    public int getActionId() {
      return R.id.action_courseDetailsFragment_to_dashboardFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("shouldAnimate")) {
        boolean shouldAnimate = (boolean) arguments.get("shouldAnimate");
        __result.putBoolean("shouldAnimate", shouldAnimate);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldAnimate() {
      // Throws NullPointerException if setShouldAnimate was never called, and so do equals,
      // hashCode and toString, which call it.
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
      ActionCourseDetailsFragmentToDashboardFragment that = (ActionCourseDetailsFragmentToDashboardFragment) object;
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
      // Example: shouldAnimate true gives 31+1 = 32, then 31*32 + actionId = 992 + actionId.
      result = 31 * result + (getShouldAnimate() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCourseDetailsFragmentToDashboardFragment(actionId=" + getActionId() + "){"
          + "shouldAnimate=" + getShouldAnimate()
          + "}";
    }
  }
}
