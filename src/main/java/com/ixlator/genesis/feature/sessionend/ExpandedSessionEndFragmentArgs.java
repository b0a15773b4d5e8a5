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
 * Arguments received by the expanded session-end screen. The key names match those written by the
 * self-meditation session action, so values pass through by name.
 */
public class ExpandedSessionEndFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ExpandedSessionEndFragmentArgs() {
  }

  private ExpandedSessionEndFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ExpandedSessionEndFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ExpandedSessionEndFragmentArgs __result = new ExpandedSessionEndFragmentArgs();
    // Set before any read so the Meditation class can be rebuilt from the app's class loader.
    bundle.setClassLoader(ExpandedSessionEndFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("meditation")) {
      // The check is on the class, not the value, so it gives the same answer every call.
      if (Parcelable.class.isAssignableFrom(Meditation.class) || Serializable.class.isAssignableFrom(Meditation.class)) {
        Meditation meditation = (Meditation) bundle.get("meditation");
        __result.arguments.put("meditation", meditation);
      } else {
        throw new UnsupportedOperationException(Meditation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // Missing keys take the graph's defaults, 0 and false.
    if (bundle.containsKey("meditationDuration")) {
      int meditationDuration;
      meditationDuration = bundle.getInt("meditationDuration");
      __result.arguments.put("meditationDuration", meditationDuration);
    } else {
      __result.arguments.put("meditationDuration", 0);
    }
    if (bundle.containsKey("ifFromSessionEnd")) {
      boolean ifFromSessionEnd;
      ifFromSessionEnd = bundle.getBoolean("ifFromSessionEnd");
      __result.arguments.put("ifFromSessionEnd", ifFromSessionEnd);
    } else {
      __result.arguments.put("ifFromSessionEnd", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Meditation getMeditation() {
    return (Meditation) arguments.get("meditation");
  }

  @SuppressWarnings("unchecked")
  public int getMeditationDuration() {
    // Requires the key to be present. equals, hashCode and toString call this, so they need it as
    // well.
    return (int) arguments.get("meditationDuration");
  }

  public boolean getIfFromSessionEnd() {
    return (boolean) arguments.get("ifFromSessionEnd");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (this.arguments.containsKey("meditation")) {
      Meditation meditation = (Meditation) this.arguments.get("meditation");
      // Null is kept as a present key via putParcelable, so a round trip through toBundle and
      // fromBundle preserves it.
      if (Parcelable.class.isAssignableFrom(Meditation.class) || meditation == null) {
        __result.putParcelable("meditation", (Parcelable) Parcelable.class.cast(meditation));
      } else if (Serializable.class.isAssignableFrom(Meditation.class)) {
        __result.putSerializable("meditation", (Serializable) Serializable.class.cast(meditation));
      } else {
        throw new UnsupportedOperationException(Meditation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (this.arguments.containsKey("meditationDuration")) {
      int meditationDuration;
      meditationDuration = (int) this.arguments.get("meditationDuration");
      __result.putInt("meditationDuration", meditationDuration);
    }
    if (this.arguments.containsKey("ifFromSessionEnd")) {
      boolean ifFromSessionEnd;
      ifFromSessionEnd = (boolean) this.arguments.get("ifFromSessionEnd");
      __result.putBoolean("ifFromSessionEnd", ifFromSessionEnd);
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
    ExpandedSessionEndFragmentArgs that = (ExpandedSessionEndFragmentArgs) object;
    // Presence first, then value, so an explicit null meditation and an unset one are not equal.
    if (arguments.containsKey("meditation") != that.arguments.containsKey("meditation")) {
      return false;
    }
    if (getMeditation() != null ? !getMeditation().equals(that.getMeditation()) : that.getMeditation() != null) {
      return false;
    }
    if (arguments.containsKey("meditationDuration") != that.arguments.containsKey("meditationDuration")) {
      return false;
    }
    if (getMeditationDuration() != that.getMeditationDuration()) {
      return false;
    }
    if (arguments.containsKey("ifFromSessionEnd") != that.arguments.containsKey("ifFromSessionEnd")) {
      return false;
    }
    if (getIfFromSessionEnd() != that.getIfFromSessionEnd()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example with meditation null, duration 10 and flag true: 31, then 31*31+10=971, then
    // 31*971+1=30102.
    int result = 1;
    result = 31 * result + (getMeditation() != null ? getMeditation().hashCode() : 0);
    result = 31 * result + getMeditationDuration();
    result = 31 * result + (getIfFromSessionEnd() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ExpandedSessionEndFragmentArgs{"
        + "meditation=" + getMeditation()
        + ", meditationDuration=" + getMeditationDuration()
        + ", ifFromSessionEnd=" + getIfFromSessionEnd()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Copies the entries, so changes made through this Builder leave the original untouched. The
     * Meditation object itself is shared, not copied.
     */
    public Builder(ExpandedSessionEndFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ExpandedSessionEndFragmentArgs build() {
      ExpandedSessionEndFragmentArgs result = new ExpandedSessionEndFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setMeditation(@Nullable Meditation meditation) {
      this.arguments.put("meditation", meditation);
      return this;
    }

    @NonNull
    public Builder setMeditationDuration(int meditationDuration) {
      this.arguments.put("meditationDuration", meditationDuration);
      return this;
    }

    @NonNull
    public Builder setIfFromSessionEnd(boolean ifFromSessionEnd) {
      this.arguments.put("ifFromSessionEnd", ifFromSessionEnd);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Meditation getMeditation() {
      return (Meditation) arguments.get("meditation");
    }

    @SuppressWarnings("unchecked")
    public int getMeditationDuration() {
      // Throws NullPointerException if no duration was set on this Builder or on the args it was
      // copied from.
      return (int) arguments.get("meditationDuration");
    }

    public boolean getIfFromSessionEnd() {
      return (boolean) arguments.get("ifFromSessionEnd");
    }
  }
}
