package com.ixlator.genesis.feature.sessionend;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.ixlator.genesis.model.Meditation;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments for the plain session-end screen. It holds only duration and meditation, under the
 * same key names the session action writes.
 */
public class SessionEndFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SessionEndFragmentArgs() {
  }

  private SessionEndFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SessionEndFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SessionEndFragmentArgs __result = new SessionEndFragmentArgs();
    // Must run before the Meditation read so the bundle can find the app's class.
    bundle.setClassLoader(SessionEndFragmentArgs.class.getClassLoader());
    // An absent duration takes the graph's default, 0.
    if (bundle.containsKey("meditationDuration")) {
      int meditationDuration;
      meditationDuration = bundle.getInt("meditationDuration");
      __result.arguments.put("meditationDuration", meditationDuration);
    } else {
      __result.arguments.put("meditationDuration", 0);
    }
    if (bundle.containsKey("meditation")) {
      // Depends only on the Meditation class, so the throw branch is either always or never taken.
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
  public int getMeditationDuration() {
    return (int) arguments.get("meditationDuration");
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
    if (this.arguments.containsKey("meditationDuration")) {
      int meditationDuration;
      meditationDuration = (int) this.arguments.get("meditationDuration");
      __result.putInt("meditationDuration", meditationDuration);
    }
    if (this.arguments.containsKey("meditation")) {
      Meditation meditation = (Meditation) this.arguments.get("meditation");
      // Null goes through putParcelable, so the key survives a round trip as present-but-null.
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SessionEndFragmentArgs that = (SessionEndFragmentArgs) object;
    // Compares presence before value. equals, hashCode and toString all unbox the duration, so
    // they need it set.
    if (arguments.containsKey("meditationDuration") != that.arguments.containsKey("meditationDuration")) {
      return false;
    }
    if (getMeditationDuration() != that.getMeditationDuration()) {
      return false;
    }
    if (arguments.containsKey("meditation") != that.arguments.containsKey("meditation")) {
      return false;
    }
    if (getMeditation() != null ? !getMeditation().equals(that.getMeditation()) : that.getMeditation() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example with duration 10 and meditation null: 31*1+10=41, then 31*41+0=1271.
    result = 31 * result + getMeditationDuration();
    result = 31 * result + (getMeditation() != null ? getMeditation().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SessionEndFragmentArgs{"
        + "meditationDuration=" + getMeditationDuration()
        + ", meditation=" + getMeditation()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(SessionEndFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SessionEndFragmentArgs build() {
      // The map is copied into the new args, so later Builder setters do not affect it.
      SessionEndFragmentArgs result = new SessionEndFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setMeditationDuration(int meditationDuration) {
      this.arguments.put("meditationDuration", meditationDuration);
      return this;
    }

    @NonNull
    public Builder setMeditation(@Nullable Meditation meditation) {
      this.arguments.put("meditation", meditation);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getMeditationDuration() {
      return (int) arguments.get("meditationDuration");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Meditation getMeditation() {
      return (Meditation) arguments.get("meditation");
    }
  }
}
