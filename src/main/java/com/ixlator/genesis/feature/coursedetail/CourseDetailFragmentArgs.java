/*
 * Holds the course detail screen's optional Pack argument in a HashMap under the key "pack" and
 * converts it to and from an Android Bundle. fromBundle reads a Bundle the screen receives, and
 * toBundle writes the same key back out. The nested Builder assembles an instance by hand,
 * starting either empty or as a copy of an existing one. equals, hashCode and toString all read
 * through getPack.
 */
package com.ixlator.genesis.feature.coursedetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ixlator.genesis.model.Pack;

import java.io.Serializable;
import java.util.HashMap;

public class CourseDetailFragmentArgs implements NavArgs {
  /**
   * The only key used is "pack"; no entry means no pack was supplied, and getPack then returns
   * null.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private CourseDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CourseDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CourseDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CourseDetailFragmentArgs __result = new CourseDetailFragmentArgs();
    // The class loader is set before get() so the Bundle can rebuild a Pack with this app's
    // classes.
    bundle.setClassLoader(CourseDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pack")) {
      // Checks Pack's type at runtime and throws if it is neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(Pack.class) || Serializable.class.isAssignableFrom(Pack.class)) {
        Pack pack = (Pack)bundle.get("pack");
        __result.arguments.put("pack", pack);
      } else {
        throw new UnsupportedOperationException(Pack.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Pack getPack() {
    return (Pack) arguments.get("pack");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CourseDetailFragmentArgs that = (CourseDetailFragmentArgs) object;
    // A "pack" key mapped to null is not equal to an absent key, even though getPack returns null
    // for both.
    if (arguments.containsKey("pack") != that.arguments.containsKey("pack")) {
      return false;
    }
    if (getPack() != null ? !getPack().equals(that.getPack()) : that.getPack() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: no pack or a null pack both give 31*1+0 = 31.
    result = 31 * result + ((getPack() != null) ? getPack().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("pack")) {
      Pack pack = (Pack) arguments.get("pack");
      // A null pack also takes the Parcelable branch, so the key is written with a null value
      // instead of being dropped.
      if (Parcelable.class.isAssignableFrom(Pack.class) || pack == null) {
        __result.putParcelable("pack", (Parcelable) Parcelable.class.cast(pack));
      } else if (Serializable.class.isAssignableFrom(Pack.class)) {
        __result.putSerializable("pack", (Serializable) Serializable.class.cast(pack));
      } else {
        throw new UnsupportedOperationException(Pack.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public String toString() {
    return "CourseDetailFragmentArgs{"
        + "pack=" + getPack()
        + "}";
  }

  public static class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CourseDetailFragmentArgs original) {
      // Copies the map entries, so later setPack calls on the builder leave original unchanged;
      // the Pack object itself is shared.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public CourseDetailFragmentArgs build() {
      CourseDetailFragmentArgs result = new CourseDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPack(@NonNull Pack pack) {
      arguments.put("pack", pack);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Pack getPack() {
      return (Pack) arguments.get("pack");
    }
  }
}
