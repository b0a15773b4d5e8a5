/*
 * Supplies the one navigation action from the expanded session-end screen to the dashboard, with
 * an optional shouldAnimate flag. The factory returns a new NavDirections object, and callers may
 * set the flag on it. Navigation then reads getActionId for the destination and getArguments for
 * the bundle, which holds the flag only if it was set.
 */
package com.ixlator.genesis.feature.sessionend;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixlator.genesis.R;

import java.util.HashMap;

public class ExpandedSessionEndFragmentDirections {
  private ExpandedSessionEndFragmentDirections() {
  }

  @NonNull
  public static ActionExpandedSessionEndFragmentToDashboardFragment actionExpandedSessionEndFragmentToDashboardFragment(
      ) {
    return new ActionExpandedSessionEndFragmentToDashboardFragment();
  }

  public static class ActionExpandedSessionEndFragmentToDashboardFragment implements NavDirections {
    /**
     * Holds the flag only after setShouldAnimate has been called on this instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionExpandedSessionEndFragmentToDashboardFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionExpandedSessionEndFragmentToDashboardFragment setShouldAnimate(
        boolean shouldAnimate) {
      this.arguments.put("shouldAnimate", shouldAnimate);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Without a call to setShouldAnimate, the returned bundle is empty.
      if (arguments.containsKey("shouldAnimate")) {
        __result.putBoolean("shouldAnimate", (boolean) arguments.get("shouldAnimate"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_expandedSessionEndFragment_to_dashboardFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldAnimate() {
      // Precondition: setShouldAnimate must have been called, because unboxing an absent entry
      // throws NullPointerException. equals, hashCode and toString call this getter as well.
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
      ActionExpandedSessionEndFragmentToDashboardFragment that = (ActionExpandedSessionEndFragmentToDashboardFragment) object;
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
      // Example: with the flag true and action id A, the result is (31 * 1 + 1) * 31 + A = 992 +
      // A.
      result = 31 * result + (getShouldAnimate() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionExpandedSessionEndFragmentToDashboardFragment(actionId=" + getActionId() + "){"
          + "shouldAnimate=" + getShouldAnimate()
          + "}";
    }
  }
}
