package com.ixlator.genesis.feature.onboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Reads the confirmation screen's two flags from a Bundle. A flag missing from the Bundle takes
 * the graph's default, false.
 */
public class CoreCurriculumConfirmationFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CoreCurriculumConfirmationFragmentArgs() {
  }

  /**
   * Copies the map, so later builder changes do not reach this instance.
   */
  private CoreCurriculumConfirmationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CoreCurriculumConfirmationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CoreCurriculumConfirmationFragmentArgs __result = new CoreCurriculumConfirmationFragmentArgs();
    // Sets the loader the Bundle uses when unparcelling its contents, before the first read.
    bundle.setClassLoader(CoreCurriculumConfirmationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isFromCourseDetail")) {
      boolean isFromCourseDetail;
      isFromCourseDetail = bundle.getBoolean("isFromCourseDetail");
      __result.arguments.put("isFromCourseDetail", isFromCourseDetail);
    } else {
      __result.arguments.put("isFromCourseDetail", false);
    }
    if (bundle.containsKey("isFromDashboard")) {
      boolean isFromDashboard;
      isFromDashboard = bundle.getBoolean("isFromDashboard");
      __result.arguments.put("isFromDashboard", isFromDashboard);
    } else {
      __result.arguments.put("isFromDashboard", false);
    }
    return __result;
  }

  /**
   * Call only when the flag was present. A missing key unboxes null and throws
   * NullPointerException.
   */
  @SuppressWarnings("unchecked")
  public boolean getIsFromCourseDetail() {
    return (boolean) arguments.get("isFromCourseDetail");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromDashboard() {
    return (boolean) arguments.get("isFromDashboard");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes only present flags. With both flags set, fromBundle(toBundle()) gives an equal
    // object.
    Bundle __result = new Bundle();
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
   * A flag missing on both sides passes the key check and then throws in its getter.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    CoreCurriculumConfirmationFragmentArgs that = (CoreCurriculumConfirmationFragmentArgs) object;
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getIsFromCourseDetail() ? 1 : 0);
    result = 31 * result + (getIsFromDashboard() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CoreCurriculumConfirmationFragmentArgs{"
        + "isFromCourseDetail=" + getIsFromCourseDetail()
        + ", isFromDashboard=" + getIsFromDashboard()
        + "}";
  }

  /**
   * Builds argument objects. The copying constructor copies the original's map, so builder edits
   * leave the original unchanged.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(CoreCurriculumConfirmationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public CoreCurriculumConfirmationFragmentArgs build() {
      // Each build gets its own copy of the map, so one builder can produce several independent
      // instances.
      CoreCurriculumConfirmationFragmentArgs result = new CoreCurriculumConfirmationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsFromCourseDetail(boolean isFromCourseDetail) {
      this.arguments.put("isFromCourseDetail", isFromCourseDetail);
      return this;
    }

    @NonNull
    public Builder setIsFromDashboard(boolean isFromDashboard) {
      this.arguments.put("isFromDashboard", isFromDashboard);
      return this;
    }

    /**
     * Same precondition as the outer getters: the flag must have been set.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsFromCourseDetail() {
      return (boolean) arguments.get("isFromCourseDetail");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromDashboard() {
      return (boolean) arguments.get("isFromDashboard");
    }
  }
}
