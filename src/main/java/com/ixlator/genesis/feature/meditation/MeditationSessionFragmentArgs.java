/*
 * Holds the one optional meditation argument for the meditation session screen. It keeps the
 * argument in a string-keyed map, so a key that was never supplied can be told apart from one set
 * to null. fromBundle reads the argument from a navigation Bundle, and toBundle writes it back
 * under the same "meditation" key. The Builder fills its own map, and build copies that map into a
 * new instance.
 */
package com.ixlator.genesis.feature.meditation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.ixlator.genesis.model.Meditation;

import java.io.Serializable;
import java.util.HashMap;

public class MeditationSessionFragmentArgs implements NavArgs {
  /**
   * A missing key means the argument was never provided, yet getMeditation returns null for it
   * just as it does for an explicit null.
   */
  private final HashMap arguments = new HashMap();

  private MeditationSessionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MeditationSessionFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later setMeditation calls on the Builder leave an args object
    // that was already built unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static MeditationSessionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MeditationSessionFragmentArgs __result = new MeditationSessionFragmentArgs();
    // The class loader is set before reading so the Bundle can rebuild a Meditation stored as a
    // Parcelable or Serializable value.
    bundle.setClassLoader(MeditationSessionFragmentArgs.class.getClassLoader());
    // Without the key the map stays empty. The result still reports null from getMeditation, but
    // it is not equal to an instance holding an explicit null.
    if (bundle.containsKey("meditation")) {
      if (Parcelable.class.isAssignableFrom(Meditation.class) || Serializable.class.isAssignableFrom(Meditation.class)) {
        Meditation meditation = (Meditation) bundle.get("meditation");
        __result.arguments.put("meditation", meditation);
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("meditation")) {
      Meditation meditation = (Meditation) arguments.get("meditation");
      // A null value goes through putParcelable whatever Meditation implements, so the key is
      // still written and a round trip through fromBundle keeps it as present.
      if (Parcelable.class.isAssignableFrom(Meditation.class) || meditation == null) {
        __result.putParcelable("meditation", Parcelable.class.cast(meditation));
      } else if (Serializable.class.isAssignableFrom(Meditation.class)) {
        __result.putSerializable("meditation", Serializable.class.cast(meditation));
      } else {
        throw new UnsupportedOperationException(Meditation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    __result = 31 * __result + (getMeditation() != null ? getMeditation().hashCode() : 0);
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
    @SuppressWarnings("unchecked")
    MeditationSessionFragmentArgs that = (MeditationSessionFragmentArgs) object;
    // Presence is compared before value, so an instance with no entry and one with a stored null
    // differ even though both return null.
    if (arguments.containsKey("meditation") != that.arguments.containsKey("meditation")) {
      return false;
    }
    if (getMeditation() != null ? !getMeditation().equals(that.getMeditation()) : that.getMeditation() != null) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "MeditationSessionFragmentArgs{"
        + "meditation=" + getMeditation()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(MeditationSessionFragmentArgs original) {
      // Starts from a copy of an existing instance's entries, so a caller can replace one argument
      // and build a new object without touching the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public MeditationSessionFragmentArgs build() {
      MeditationSessionFragmentArgs result = new MeditationSessionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setMeditation(@Nullable Meditation meditation) {
      this.arguments.put("meditation", meditation);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Meditation getMeditation() {
      return (Meditation) arguments.get("meditation");
    }
  }
}
