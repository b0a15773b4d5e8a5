/*
 * Converts the one optional SelfMeditation argument of the self-meditation session screen between
 * an Android Bundle and a typed object. fromBundle copies the entry, when present, into a private
 * name-to-value map. The getter reads from that map, and toBundle writes the map back out. The
 * nested Builder fills its own map and copies it into a new instance on build. A key can be
 * present with a null value, and equality compares both whether the key is present and what its
 * value is.
 */
package com.ixlator.genesis.feature.selfmeditation.session;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.ixlator.genesis.model.SelfMeditation;

import java.io.Serializable;
import java.util.HashMap;

public class SelfMeditationSessionFragmentArgs implements NavArgs {
  /**
   * Keys are argument names and values are the boxed arguments. A key missing from the map means
   * the argument was never supplied, which is a different state from a key mapped to null.
   */
  private final HashMap arguments = new HashMap();

  private SelfMeditationSessionFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so later builder calls do not change an instance that has
   * already been built.
   */
  private SelfMeditationSessionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SelfMeditationSessionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SelfMeditationSessionFragmentArgs __result = new SelfMeditationSessionFragmentArgs();
    // Sets the class loader before any read so the bundle can rebuild the app's own SelfMeditation
    // class when it unparcels the value.
    bundle.setClassLoader(SelfMeditationSessionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("selfMeditation")) {
      // The test depends only on the declared class, so it gives the same answer on every call.
      // The exception branch is reached only if SelfMeditation is neither Parcelable nor
      // Serializable.
      if (Parcelable.class.isAssignableFrom(SelfMeditation.class) || Serializable.class.isAssignableFrom(SelfMeditation.class)) {
        // bundle.get returns whatever object is stored under the key. A non-null value of another
        // type fails this cast with ClassCastException.
        SelfMeditation selfMeditation = (SelfMeditation) bundle.get("selfMeditation");
        __result.arguments.put("selfMeditation", selfMeditation);
      } else {
        throw new UnsupportedOperationException(SelfMeditation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public SelfMeditation getSelfMeditation() {
    // Returns null both when the argument was never supplied and when null was stored explicitly.
    return (SelfMeditation) arguments.get("selfMeditation");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (this.arguments.containsKey("selfMeditation")) {
      SelfMeditation selfMeditation = (SelfMeditation) this.arguments.get("selfMeditation");
      // A null value takes the putParcelable path, so the key is still written. This keeps
      // "supplied as null" distinct from "absent" after a round trip through fromBundle.
      if (Parcelable.class.isAssignableFrom(SelfMeditation.class) || selfMeditation == null) {
        __result.putParcelable("selfMeditation", (Parcelable) Parcelable.class.cast(selfMeditation));
      } else if (Serializable.class.isAssignableFrom(SelfMeditation.class)) {
        __result.putSerializable("selfMeditation", (Serializable) Serializable.class.cast(selfMeditation));
      } else {
        throw new UnsupportedOperationException(SelfMeditation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    SelfMeditationSessionFragmentArgs that = (SelfMeditationSessionFragmentArgs) object;
    // Two instances are unequal if only one of them holds the key, even when the other one's value
    // is null.
    if (arguments.containsKey("selfMeditation") != that.arguments.containsKey("selfMeditation")) {
      return false;
    }
    if (getSelfMeditation() != null ? !getSelfMeditation().equals(that.getSelfMeditation()) : that.getSelfMeditation() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with a null argument the result is 31 * 1 + 0 = 31.
    result = 31 * result + (getSelfMeditation() != null ? getSelfMeditation().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SelfMeditationSessionFragmentArgs{"
        + "selfMeditation=" + getSelfMeditation()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(SelfMeditationSessionFragmentArgs original) {
      // Starts from a copy of an existing instance's entries, so one argument can be changed
      // without touching the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SelfMeditationSessionFragmentArgs build() {
      SelfMeditationSessionFragmentArgs result = new SelfMeditationSessionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSelfMeditation(@Nullable SelfMeditation selfMeditation) {
      this.arguments.put("selfMeditation", selfMeditation);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SelfMeditation getSelfMeditation() {
      return (SelfMeditation) arguments.get("selfMeditation");
    }
  }
}
