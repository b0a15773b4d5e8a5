package com.ixlator.genesis.feature.onboarding.animation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Typed view of the arguments handed to the animation screen. Each flag is present only if the
 * incoming bundle held its key.
 */
public class AnimationFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private AnimationFragmentArgs() {
  }

  /**
   * The entries are copied, so later setter calls on the Builder that supplied the map do not
   * reach this instance.
   */
  private AnimationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AnimationFragmentArgs fromBundle(Bundle bundle) {
    AnimationFragmentArgs __result = new AnimationFragmentArgs();
    // The bundle must be non-null. Setting the class loader lets the bundle unmarshal this app's
    // classes; the values read here are plain booleans.
    bundle.setClassLoader(AnimationFragmentArgs.class.getClassLoader());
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
    AnimationFragmentArgs that = (AnimationFragmentArgs) object;
    // Presence is compared before value, so a set flag never equals an unset one.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // An absent flag counts as 0. Example with both true: 31*1+1 = 32, then 31*32+1 = 993. No
    // action id is mixed in.
    result = 31 * result + (arguments.containsKey("isFromCourseDetail") && getIsFromCourseDetail() ? 1 : 0);
    result = 31 * result + (arguments.containsKey("isFromDashboard") && getIsFromDashboard() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AnimationFragmentArgs{"
        + "isFromCourseDetail=" + arguments.get("isFromCourseDetail")
        + ", isFromDashboard=" + arguments.get("isFromDashboard")
        + "}";
  }

  /**
   * Builds an instance without a bundle. The copy constructor starts from another instance's
   * flags.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(AnimationFragmentArgs original) {
      // The entries are copied, so setters here leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public AnimationFragmentArgs build() {
      AnimationFragmentArgs result = new AnimationFragmentArgs(arguments);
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
