/*
 * Builds the navigation actions that leave the meditation session screen, with one static factory
 * per destination, each returning a fresh action with no arguments set. Callers chain setters that
 * fill the action's own string-keyed map. The navigation component then reads getActionId for the
 * destination and getArguments for a Bundle holding only the keys that were set. The session-end
 * and expanded session-end actions carry the meditation and its duration, and the expanded one
 * also carries a flag. The dashboard action carries an animation flag.
 */
package com.ixlator.genesis.feature.meditation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ixlator.genesis.R;
import com.ixlator.genesis.model.Meditation;

import java.io.Serializable;
import java.util.HashMap;

public class MeditationSessionFragmentDirections {
  private MeditationSessionFragmentDirections() {
  }

  /**
   * Each call returns a new action, so setters on one returned object never affect another.
   */
  @NonNull
  public static ActionMeditationSessionFragmentToSessionEndFragment actionMeditationSessionFragmentToSessionEndFragment(
      ) {
    return new ActionMeditationSessionFragmentToSessionEndFragment(
        );
  }

  @NonNull
  public static ActionMeditationSessionFragmentToExpandedSessionEndFragment actionMeditationSessionFragmentToExpandedSessionEndFragment(
      ) {
    return new ActionMeditationSessionFragmentToExpandedSessionEndFragment(
        );
  }

  @NonNull
  public static ActionMeditationSessionFragmentToDashboardFragment actionMeditationSessionFragmentToDashboardFragment(
      ) {
    return new ActionMeditationSessionFragmentToDashboardFragment(
        );
  }

  public static class ActionMeditationSessionFragmentToSessionEndFragment implements NavDirections {
    /**
     * Holds only the arguments passed through the setters. getArguments copies just those keys
     * into the Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionMeditationSessionFragmentToSessionEndFragment() {
    }

    @NonNull
    public ActionMeditationSessionFragmentToSessionEndFragment setMeditationDuration(
        int meditationDuration) {
      // The int is boxed to an Integer in the map, and getArguments and getMeditationDuration
      // unbox it again.
      this.arguments.put("meditationDuration", meditationDuration);
      return this;
    }

    @NonNull
    public ActionMeditationSessionFragmentToSessionEndFragment setMeditation(
        @Nullable Meditation meditation) {
      this.arguments.put("meditation", meditation);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Guarded by containsKey, so an unset duration is left out of the Bundle instead of being
      // unboxed.
      if (arguments.containsKey("meditationDuration")) {
        int meditationDuration = (Integer) arguments.get("meditationDuration");
        __result.putInt("meditationDuration", meditationDuration);
      }
      if (arguments.containsKey("meditation")) {
        Meditation meditation = (Meditation) arguments.get("meditation");
        // Null goes through putParcelable regardless of type. Otherwise Parcelable is chosen
        // before Serializable, and a type that is neither throws UnsupportedOperationException.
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
    public int getActionId() {
      // The resource id of the navigation action, which also takes part in hashCode and equals.
      return R.id.action_meditationSessionFragment_to_sessionEndFragment;
    }

    @SuppressWarnings("unchecked")
    public int getMeditationDuration() {
      // Unboxes the stored Integer, so the duration must be set before this is called. hashCode
      // and toString call it unconditionally, and equals calls it whenever both actions agree on
      // the key's presence, so they share that precondition.
      return (int) arguments.get("meditationDuration");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Meditation getMeditation() {
      return (Meditation) arguments.get("meditation");
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // Example: duration 600 with no meditation gives 31*1+600 = 631, then 31*631+0 = 19561, then
      // 31*19561 = 606391 plus the action id.
      __result = 31 * __result + getMeditationDuration();
      __result = 31 * __result + (getMeditation() != null ? getMeditation().hashCode() : 0);
      __result = 31 * __result + getActionId();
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
      ActionMeditationSessionFragmentToSessionEndFragment that = (ActionMeditationSessionFragmentToSessionEndFragment) object;
      // Each key's presence is compared before its value, so an action with an unset argument
      // never equals one where that argument was set.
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
    public String toString() {
      return "ActionMeditationSessionFragmentToSessionEndFragment(actionId=" + getActionId() + "){"
          + "meditationDuration=" + getMeditationDuration()
          + ", meditation=" + getMeditation()
          + "}";
    }
  }

  public static class ActionMeditationSessionFragmentToExpandedSessionEndFragment implements NavDirections {
    /**
     * Same per-action map as the session-end action, with one more key for the flag.
     */
    private final HashMap arguments = new HashMap();

    private ActionMeditationSessionFragmentToExpandedSessionEndFragment() {
    }

    @NonNull
    public ActionMeditationSessionFragmentToExpandedSessionEndFragment setMeditation(
        @Nullable Meditation meditation) {
      this.arguments.put("meditation", meditation);
      return this;
    }

    @NonNull
    public ActionMeditationSessionFragmentToExpandedSessionEndFragment setMeditationDuration(
        int meditationDuration) {
      this.arguments.put("meditationDuration", meditationDuration);
      return this;
    }

    @NonNull
    public ActionMeditationSessionFragmentToExpandedSessionEndFragment setIfFromSessionEnd(
        boolean ifFromSessionEnd) {
      // Stored boxed as a Boolean and written with putBoolean only when this setter was called.
      this.arguments.put("ifFromSessionEnd", ifFromSessionEnd);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Uses the same branch order as the session-end action: null or Parcelable goes to
      // putParcelable, then Serializable, and any other type throws.
      if (arguments.containsKey("meditation")) {
        Meditation meditation = (Meditation) arguments.get("meditation");
        if (Parcelable.class.isAssignableFrom(Meditation.class) || meditation == null) {
          __result.putParcelable("meditation", Parcelable.class.cast(meditation));
        } else if (Serializable.class.isAssignableFrom(Meditation.class)) {
          __result.putSerializable("meditation", Serializable.class.cast(meditation));
        } else {
          throw new UnsupportedOperationException(Meditation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("meditationDuration")) {
        int meditationDuration = (Integer) arguments.get("meditationDuration");
        __result.putInt("meditationDuration", meditationDuration);
      }
      // Each key is copied only if present, so the receiving screen sees an unset flag as a
      // missing key, not as false.
      if (arguments.containsKey("ifFromSessionEnd")) {
        boolean ifFromSessionEnd = (Boolean) arguments.get("ifFromSessionEnd");
        __result.putBoolean("ifFromSessionEnd", ifFromSessionEnd);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_meditationSessionFragment_to_expandedSessionEndFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Meditation getMeditation() {
      return (Meditation) arguments.get("meditation");
    }

    @SuppressWarnings("unchecked")
    public int getMeditationDuration() {
      return (int) arguments.get("meditationDuration");
    }

    @SuppressWarnings("unchecked")
    public boolean getIfFromSessionEnd() {
      // Casting a missing entry to boolean unboxes null, so set the flag before reading it or
      // before calling hashCode or toString.
      return (boolean) arguments.get("ifFromSessionEnd");
    }

    @Override
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + (getMeditation() != null ? getMeditation().hashCode() : 0);
      __result = 31 * __result + getMeditationDuration();
      // Booleans contribute 1 for true and 0 for false to the hash.
      __result = 31 * __result + (getIfFromSessionEnd() ? 1 : 0);
      __result = 31 * __result + getActionId();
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
      ActionMeditationSessionFragmentToExpandedSessionEndFragment that = (ActionMeditationSessionFragmentToExpandedSessionEndFragment) object;
      // Presence and value are checked key by key in the order the arguments were declared, and
      // any mismatch returns false at once.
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
    public String toString() {
      return "ActionMeditationSessionFragmentToExpandedSessionEndFragment(actionId=" + getActionId() + "){"
          + "meditation=" + getMeditation()
          + ", meditationDuration=" + getMeditationDuration()
          + ", ifFromSessionEnd=" + getIfFromSessionEnd()
          + "}";
    }
  }

  public static class ActionMeditationSessionFragmentToDashboardFragment implements NavDirections {
    /**
     * Holds only the shouldAnimate flag, and only after setShouldAnimate has been called.
     */
    private final HashMap arguments = new HashMap();

    private ActionMeditationSessionFragmentToDashboardFragment() {
    }

    @NonNull
    public ActionMeditationSessionFragmentToDashboardFragment setShouldAnimate(
        boolean shouldAnimate) {
      this.arguments.put("shouldAnimate", shouldAnimate);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("shouldAnimate")) {
        // Written only when setShouldAnimate was called. Otherwise the returned Bundle is empty.
        boolean shouldAnimate = (Boolean) arguments.get("shouldAnimate");
        __result.putBoolean("shouldAnimate", shouldAnimate);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_meditationSessionFragment_to_dashboardFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldAnimate() {
      // Unboxes the stored Boolean, so the flag must be set before this getter, hashCode or
      // toString runs.
      return (boolean) arguments.get("shouldAnimate");
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // Example: with shouldAnimate true this gives 31*1+1 = 32, and the next line gives 31*32 =
      // 992 plus the action id.
      __result = 31 * __result + (getShouldAnimate() ? 1 : 0);
      __result = 31 * __result + getActionId();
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
      ActionMeditationSessionFragmentToDashboardFragment that = (ActionMeditationSessionFragmentToDashboardFragment) object;
      // An action whose flag was never set differs from one set to false. This check returns
      // before the getter would unbox a missing value on only one side.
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
    public String toString() {
      // Reads the flag through getShouldAnimate, so it carries the same requirement that the flag
      // was set.
      return "ActionMeditationSessionFragmentToDashboardFragment(actionId=" + getActionId() + "){"
          + "shouldAnimate=" + getShouldAnimate()
          + "}";
    }
  }
}
