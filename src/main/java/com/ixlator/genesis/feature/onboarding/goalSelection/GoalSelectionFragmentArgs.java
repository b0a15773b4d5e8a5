package com.ixlator.genesis.feature.onboarding.goalSelection;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Reads the flags that OnboardingFragmentDirections' goal-selection action writes. The keys must
 * stay identical on both sides, or the flag arrives as its default, false.
 */
public class GoalSelectionFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private GoalSelectionFragmentArgs() {
  }

  /**
   * The entries are copied, so further Builder setters do not change an instance that was already
   * built.
   */
  private GoalSelectionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static GoalSelectionFragmentArgs fromBundle(Bundle bundle) {
    GoalSelectionFragmentArgs __result = new GoalSelectionFragmentArgs();
    // The bundle must be non-null. Setting the class loader lets the bundle unmarshal this app's
    // classes; both values read here are plain booleans.
    bundle.setClassLoader(GoalSelectionFragmentArgs.class.getClassLoader());
    // An absent key takes the graph's default, false.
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

  @SuppressWarnings({"unchecked", "ConstantConditions"})
  public boolean getIsFromCourseDetail() {
    // If a Builder never set this key, the null map value is unboxed and throws
    // NullPointerException.
    return (boolean) arguments.get("isFromCourseDetail");
  }

  @SuppressWarnings({"unchecked", "ConstantConditions"})
  public boolean getIsFromDashboard() {
    return (boolean) arguments.get("isFromDashboard");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Only present flags are written back; fromBundle gives a missing one its default.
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

  @Override
  @SuppressWarnings("ConstantConditions")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    GoalSelectionFragmentArgs that = (GoalSelectionFragmentArgs) object;
    // Presence is compared before value, so a set flag never equals an unset one.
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
    // Both flags must be present. Example with both true: 31*1+1 = 32, then 31*32+1 = 993. No
    // action id is included.
    result = 31 * result + (getIsFromCourseDetail() ? 1 : 0);
    result = 31 * result + (getIsFromDashboard() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GoalSelectionFragmentArgs{"
        + "isFromCourseDetail=" + getIsFromCourseDetail()
        + ", isFromDashboard=" + getIsFromDashboard()
        + "}";
  }

  /**
   * Builds an instance without a bundle. The copy constructor starts from another instance's
   * flags.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(GoalSelectionFragmentArgs original) {
      // The entries are copied, so setters here leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public GoalSelectionFragmentArgs build() {
      GoalSelectionFragmentArgs result = new GoalSelectionFragmentArgs(arguments);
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

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    public boolean getIsFromCourseDetail() {
      // Throws NullPointerException until a setter, or the copied original, supplies the flag.
      return (boolean) arguments.get("isFromCourseDetail");
    }

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    public boolean getIsFromDashboard() {
      return (boolean) arguments.get("isFromDashboard");
    }
  }
}
