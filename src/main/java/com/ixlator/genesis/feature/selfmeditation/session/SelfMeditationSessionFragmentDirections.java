/*
 * Provides factory methods for the two navigation actions that leave the self-meditation session
 * screen. Each method returns a NavDirections object that holds its own action id and argument
 * map. Callers chain the setters to fill the map, and the Navigation component calls getActionId
 * and getArguments to choose the destination and build the bundle it passes on. The expanded-end
 * action carries a meditation, a duration and a from-session-end flag, and the plain end action
 * carries a duration and a meditation. Only keys that were set are written to the bundle, so
 * arguments left unset are simply missing from it.
 */
package com.ixlator.genesis.feature.selfmeditation.session;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ixlator.genesis.R;
import com.ixlator.genesis.model.Meditation;

import java.io.Serializable;
import java.util.HashMap;

public class SelfMeditationSessionFragmentDirections {
  private SelfMeditationSessionFragmentDirections() {
  }

  @NonNull
  public static ActionSelfMeditationSessionFragmentToExpandedSessionEndFragment actionSelfMeditationSessionFragmentToExpandedSessionEndFragment(
      ) {
    // Returns a new action with no arguments set. Callers add arguments with the setters before
    // navigating.
    return new ActionSelfMeditationSessionFragmentToExpandedSessionEndFragment();
  }

  @NonNull
  public static ActionSelfMeditationSessionFragmentToSessionEndFragment actionSelfMeditationSessionFragmentToSessionEndFragment(
      ) {
    // Each call returns a new, independent instance, so setting arguments on one action does not
    // affect another.
    return new ActionSelfMeditationSessionFragmentToSessionEndFragment();
  }

  public static class ActionSelfMeditationSessionFragmentToExpandedSessionEndFragment implements NavDirections {
    /**
     * Holds only the arguments set on this action. Each setter returns this so calls can be
     * chained.
     */
    private final HashMap arguments = new HashMap();

    private ActionSelfMeditationSessionFragmentToExpandedSessionEndFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSelfMeditationSessionFragmentToExpandedSessionEndFragment setMeditation(
        @Nullable Meditation meditation) {
      // Storing null still makes the key present, so getArguments writes a meditation entry for
      // it.
      this.arguments.put("meditation", meditation);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSelfMeditationSessionFragmentToExpandedSessionEndFragment setMeditationDuration(
        int meditationDuration) {
      // The int is boxed into the map; getArguments and getMeditationDuration unbox it again.
      this.arguments.put("meditationDuration", meditationDuration);
      return this;
    }

    @NonNull
    public ActionSelfMeditationSessionFragmentToExpandedSessionEndFragment setIfFromSessionEnd(
        boolean ifFromSessionEnd) {
      this.arguments.put("ifFromSessionEnd", ifFromSessionEnd);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on every call, so setter calls made after a bundle was taken do not
      // change that bundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("meditation")) {
        Meditation meditation = (Meditation) arguments.get("meditation");
        // A null meditation is written with putParcelable so the key survives into the bundle. A
        // non-null value is written as Parcelable or Serializable depending on which interface
        // Meditation implements.
        if (Parcelable.class.isAssignableFrom(Meditation.class) || meditation == null) {
          __result.putParcelable("meditation", (Parcelable) Parcelable.class.cast(meditation));
        } else if (Serializable.class.isAssignableFrom(Meditation.class)) {
          __result.putSerializable("meditation", (Serializable) Serializable.class.cast(meditation));
        } else {
          throw new UnsupportedOperationException(Meditation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("meditationDuration")) {
        // The containsKey check guards the unboxing cast. setMeditationDuration is the only writer
        // of this key and always stores a non-null Integer.
        __result.putInt("meditationDuration", (int) arguments.get("meditationDuration"));
      }
      if (arguments.containsKey("ifFromSessionEnd")) {
        __result.putBoolean("ifFromSessionEnd", (boolean) arguments.get("ifFromSessionEnd"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Identifies the navigation-graph action that leads to the expanded session-end screen.
      // equals and hashCode include this id.
      return R.id.action_selfMeditationSessionFragment_to_expandedSessionEndFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Meditation getMeditation() {
      return (Meditation) arguments.get("meditation");
    }

    @SuppressWarnings("unchecked")
    public int getMeditationDuration() {
      // Precondition: setMeditationDuration must have been called first, because casting an absent
      // entry to int unboxes null and throws NullPointerException. equals, hashCode and toString
      // call this getter, so the same precondition applies to them.
      return (int) arguments.get("meditationDuration");
    }

    public boolean getIfFromSessionEnd() {
      // Has the same precondition as the duration getter, here on setIfFromSessionEnd.
      return (boolean) arguments.get("ifFromSessionEnd");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSelfMeditationSessionFragmentToExpandedSessionEndFragment that = (ActionSelfMeditationSessionFragmentToExpandedSessionEndFragment) object;
      // Compares whether each object holds the key before comparing values, so a null meditation
      // that was set differs from one never set.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getMeditation() != null ? getMeditation().hashCode() : 0);
      // Example: with no meditation, duration 10 and flag true, the running value goes 31, then 31
      // * 31 + 10 = 971, then 971 * 31 + 1 = 30102, and finally 30102 * 31 plus the action id.
      result = 31 * result + getMeditationDuration();
      result = 31 * result + (getIfFromSessionEnd() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSelfMeditationSessionFragmentToExpandedSessionEndFragment(actionId=" + getActionId() + "){"
          + "meditation=" + getMeditation()
          + ", meditationDuration=" + getMeditationDuration()
          + ", ifFromSessionEnd=" + getIfFromSessionEnd()
          + "}";
    }
  }

  public static class ActionSelfMeditationSessionFragmentToSessionEndFragment implements NavDirections {
    /**
     * Independent argument map for the plain session-end action. It is filled only through its two
     * setters.
     */
    private final HashMap arguments = new HashMap();

    private ActionSelfMeditationSessionFragmentToSessionEndFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSelfMeditationSessionFragmentToSessionEndFragment setMeditationDuration(
        int meditationDuration) {
      this.arguments.put("meditationDuration", meditationDuration);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSelfMeditationSessionFragmentToSessionEndFragment setMeditation(
        @Nullable Meditation meditation) {
      // A null meditation is stored under its key, so getArguments still writes that entry.
      this.arguments.put("meditation", meditation);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Writes the duration first and then the meditation. Each key is written only when the
      // matching setter was called.
      Bundle __result = new Bundle();
      if (arguments.containsKey("meditationDuration")) {
        __result.putInt("meditationDuration", (int) arguments.get("meditationDuration"));
      }
      if (arguments.containsKey("meditation")) {
        Meditation meditation = (Meditation) arguments.get("meditation");
        // A null value goes through putParcelable so the key is kept. A non-null value is written
        // as Parcelable or Serializable, depending on the Meditation class.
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
    public int getActionId() {
      // The destination differs from the expanded action only through this id and the smaller
      // argument set.
      return R.id.action_selfMeditationSessionFragment_to_sessionEndFragment;
    }

    @SuppressWarnings("unchecked")
    public int getMeditationDuration() {
      // The same precondition as before applies: setMeditationDuration must be called before this
      // getter or the members that use it.
      return (int) arguments.get("meditationDuration");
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
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSelfMeditationSessionFragmentToSessionEndFragment that = (ActionSelfMeditationSessionFragmentToSessionEndFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hashes the duration, then the meditation, then the action id. Example: duration 10, null
      // meditation and id A give (31 + 10) * 31 * 31 + A = 39401 + A.
      result = 31 * result + getMeditationDuration();
      result = 31 * result + (getMeditation() != null ? getMeditation().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSelfMeditationSessionFragmentToSessionEndFragment(actionId=" + getActionId() + "){"
          + "meditationDuration=" + getMeditationDuration()
          + ", meditation=" + getMeditation()
          + "}";
    }
  }
}
