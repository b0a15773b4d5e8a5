/*
 * Provides the two navigation actions out of the explore-the-app screen. One leads to a meditation
 * session and carries an optional Meditation object; the other leads to the dashboard and carries
 * an optional shouldAnimate flag. Each static factory returns a new action whose setters fill a
 * private map. navigate then reads getActionId and getArguments, which copies only the entries
 * that were set into a Bundle. The Meditation value is stored as a Parcelable or a Serializable,
 * depending on which interface its class implements.
 */
package com.ixlator.genesis.feature.onboarding;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixlator.genesis.R;
import com.ixlator.genesis.model.Meditation;

import java.io.Serializable;
import java.util.HashMap;

public class ExploreTheAppFragmentDirections {
  private ExploreTheAppFragmentDirections() {
  }

  /**
   * Each call returns a new action with no meditation set, so the bundle lacks the meditation key
   * until setMeditation runs.
   */
  @NonNull
  public static ActionExploreTheAppFragmentToMeditationSessionFragment actionExploreTheAppFragmentToMeditationSessionFragment() {
    return new ActionExploreTheAppFragmentToMeditationSessionFragment();
  }

  @NonNull
  public static ExploreTheAppFragmentToDashboardFragment exploreTheAppFragmentToDashboardFragment() {
    return new ExploreTheAppFragmentToDashboardFragment();
  }

  public static class ActionExploreTheAppFragmentToMeditationSessionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionExploreTheAppFragmentToMeditationSessionFragment() {
    }

    @NonNull
    public ActionExploreTheAppFragmentToMeditationSessionFragment setMeditation(
        Meditation meditation) {
      // Stores the reference as given, including null; a stored null still counts as set because
      // the key is now present.
      this.arguments.put("meditation", meditation);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("meditation")) {
        // The branch depends on Meditation's declared type plus the null case. A null meditation
        // goes through putParcelable as a null value, so the key still appears in the bundle.
        Meditation meditation = (Meditation) arguments.get("meditation");
        if (Parcelable.class.isAssignableFrom(Meditation.class) || meditation == null) {
          __result.putParcelable("meditation", (Parcelable) Parcelable.class.cast(meditation));
        } else if (Serializable.class.isAssignableFrom(Meditation.class)) {
          __result.putSerializable("meditation", (Serializable) Serializable.class.cast(meditation));
        } else {
          // Reached only if Meditation implements neither interface; in that case every non-null
          // meditation takes this path.
          throw new UnsupportedOperationException(Meditation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_exploreTheAppFragment_to_meditationSessionFragment;
    }

    @SuppressWarnings("unchecked")
    public Meditation getMeditation() {
      // Returns null both when no meditation was set and when null was set; equals tells these
      // apart with containsKey.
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
      ActionExploreTheAppFragmentToMeditationSessionFragment that = (ActionExploreTheAppFragmentToMeditationSessionFragment) object;
      if (arguments.containsKey("meditation") != that.arguments.containsKey("meditation")) {
        return false;
      }
      // Null-safe comparison that delegates to Meditation.equals, so two distinct but equal
      // meditation objects make equal actions.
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
      // A null meditation contributes 0, giving 31*1+0 = 31, then 31*31 = 961 plus the action id.
      result = 31 * result + (getMeditation() != null ? getMeditation().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionExploreTheAppFragmentToMeditationSessionFragment(actionId=" + getActionId() + "){"
          + "meditation=" + getMeditation()
          + "}";
    }
  }

  /**
   * Action to the dashboard with one optional flag; if the flag is unset, its key is absent from
   * the bundle.
   */
  public static class ExploreTheAppFragmentToDashboardFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ExploreTheAppFragmentToDashboardFragment() {
    }

    @NonNull
    public ExploreTheAppFragmentToDashboardFragment setShouldAnimate(boolean shouldAnimate) {
      this.arguments.put("shouldAnimate", shouldAnimate);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Copies shouldAnimate only when its setter ran, so an action left untouched produces an
      // empty bundle.
      if (arguments.containsKey("shouldAnimate")) {
        boolean shouldAnimate = (boolean) arguments.get("shouldAnimate");
        __result.putBoolean("shouldAnimate", shouldAnimate);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.exploreTheAppFragment_to_dashboardFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldAnimate() {
      // Requires setShouldAnimate to have run, because unboxing a missing entry throws
      // NullPointerException.
      return (boolean) arguments.get("shouldAnimate");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ExploreTheAppFragmentToDashboardFragment that = (ExploreTheAppFragmentToDashboardFragment) object;
      // Presence is compared before value, so a set flag never equals an unset one.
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
    public int hashCode() {
      int result = 1;
      // With shouldAnimate true, 31*1+1 = 32, and then 31*32 gives 992 plus the action id; the
      // getter call requires the flag to be set.
      result = 31 * result + (getShouldAnimate() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ExploreTheAppFragmentToDashboardFragment(actionId=" + getActionId() + "){"
          + "shouldAnimate=" + getShouldAnimate()
          + "}";
    }
  }
}
