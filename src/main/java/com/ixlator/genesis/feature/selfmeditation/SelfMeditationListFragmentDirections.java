/*
 * Provides two navigation actions from the meditation list screen, one to the edit screen and one
 * to the session screen, and each carries an optional SelfMeditation. The static factories return
 * actions with no argument, and the caller sets the meditation. getArguments then writes it into a
 * Bundle as Parcelable or Serializable, depending on which interface the SelfMeditation class
 * implements at runtime. The two action classes are built the same way but use different Bundle
 * keys, meditation and selfMeditation. EditMeditationFragmentArgs reads the edit action's value
 * under meditation. Equality covers whether the argument is present, the argument's own equals,
 * and the action id.
 */
package com.ixlator.genesis.feature.selfmeditation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixlator.genesis.R;
import com.ixlator.genesis.model.SelfMeditation;

import java.io.Serializable;
import java.util.HashMap;

public class SelfMeditationListFragmentDirections {
  private SelfMeditationListFragmentDirections() {
  }

  @NonNull
  public static ActionSelfMeditationListFragmentToEditMeditationFragment actionSelfMeditationListFragmentToEditMeditationFragment(
      ) {
    return new ActionSelfMeditationListFragmentToEditMeditationFragment();
  }

  @NonNull
  public static ActionSelfMeditationListFragmentToSelfMeditationSessionFragment actionSelfMeditationListFragmentToSelfMeditationSessionFragment(
      ) {
    return new ActionSelfMeditationListFragmentToSelfMeditationSessionFragment();
  }

  public static class ActionSelfMeditationListFragmentToEditMeditationFragment implements NavDirections {
    /**
     * Holds the meditation only after setMeditation is called, and a value set to null still
     * counts as present.
     */
    private final HashMap arguments = new HashMap();

    private ActionSelfMeditationListFragmentToEditMeditationFragment() {
    }

    /**
     * Null is accepted and stored, so the key becomes present with a null value.
     */
    @NonNull
    public ActionSelfMeditationListFragmentToEditMeditationFragment setMeditation(
        SelfMeditation selfMeditation) {
      this.arguments.put("meditation", selfMeditation);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("meditation")) {
        SelfMeditation meditation = (SelfMeditation) arguments.get("meditation");
        // Parcelable is checked first, so a class that implements both interfaces is stored as a
        // Parcelable. A null value also goes through putParcelable, which keeps the key with a
        // null entry and never reaches the Serializable branch or the exception.
        if (Parcelable.class.isAssignableFrom(SelfMeditation.class) || meditation == null) {
          __result.putParcelable("meditation", Parcelable.class.cast(meditation));
        } else if (Serializable.class.isAssignableFrom(SelfMeditation.class)) {
          __result.putSerializable("meditation", Serializable.class.cast(meditation));
        } else {
          // Reached only when a non-null meditation's class implements neither interface. The
          // check runs on each getArguments call, not when the value is set.
          throw new UnsupportedOperationException(SelfMeditation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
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
      ActionSelfMeditationListFragmentToEditMeditationFragment that = (ActionSelfMeditationListFragmentToEditMeditationFragment) object;
      // Presence is compared first because getMeditation returns null both for an unset meditation
      // and for one set to null.
      if (arguments.containsKey("meditation") != that.arguments.containsKey("meditation")) {
        return false;
      }
      // Compares null-safely through SelfMeditation.equals, and two nulls match.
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
      // Uses SelfMeditation.hashCode to stay consistent with equals. With a null meditation the
      // result is 31*31 = 961 plus the action id.
      result = 31 * result + (getMeditation() != null ? getMeditation().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @Override
    public String toString() {
      return "ActionSelfMeditationListFragmentToEditMeditationFragment(actionId=" + getActionId() + "){"
          + "meditation=" + getMeditation()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_selfMeditationListFragment_to_editMeditationFragment;
    }

    @SuppressWarnings("unchecked")
    public SelfMeditation getMeditation() {
      return (SelfMeditation) arguments.get("meditation");
    }
  }

  public static class ActionSelfMeditationListFragmentToSelfMeditationSessionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSelfMeditationListFragmentToSelfMeditationSessionFragment() {
    }

    @NonNull
    public ActionSelfMeditationListFragmentToSelfMeditationSessionFragment setSelfMeditation(
        SelfMeditation selfMeditation) {
      // Stored under selfMeditation, not under meditation as in the edit action, and the session
      // screen must read it under this key.
      this.arguments.put("selfMeditation", selfMeditation);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("selfMeditation")) {
        SelfMeditation selfMeditation = (SelfMeditation) arguments.get("selfMeditation");
        // Makes the same storage choice as the edit action: Parcelable first, null through
        // putParcelable, then Serializable, and otherwise an exception.
        if (Parcelable.class.isAssignableFrom(SelfMeditation.class) || selfMeditation == null) {
          __result.putParcelable("selfMeditation", Parcelable.class.cast(selfMeditation));
        } else if (Serializable.class.isAssignableFrom(SelfMeditation.class)) {
          __result.putSerializable("selfMeditation", Serializable.class.cast(selfMeditation));
        } else {
          throw new UnsupportedOperationException(SelfMeditation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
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
      ActionSelfMeditationListFragmentToSelfMeditationSessionFragment that = (ActionSelfMeditationListFragmentToSelfMeditationSessionFragment) object;
      // As in the edit action, this presence test separates an unset value from one explicitly set
      // to null.
      if (arguments.containsKey("selfMeditation") != that.arguments.containsKey("selfMeditation")) {
        return false;
      }
      if (getSelfMeditation() != null ? !getSelfMeditation().equals(that.getSelfMeditation()) : that.getSelfMeditation() != null) {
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
      // A null selfMeditation contributes 0, which gives 961 plus the action id.
      result = 31 * result + (getSelfMeditation() != null ? getSelfMeditation().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @Override
    public String toString() {
      return "ActionSelfMeditationListFragmentToSelfMeditationSessionFragment(actionId=" + getActionId() + "){"
          + "selfMeditation=" + getSelfMeditation()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_selfMeditationListFragment_to_selfMeditationSessionFragment;
    }

    @SuppressWarnings("unchecked")
    public SelfMeditation getSelfMeditation() {
      // Returns null both when the value is unset and when it was set to null.
      return (SelfMeditation) arguments.get("selfMeditation");
    }
  }
}
