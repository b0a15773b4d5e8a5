package com.ixlator.genesis.feature.reminders;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Holds the isFromSettings argument by key name. A missing key means a Builder never set the
 * argument; fromBundle gives a missing key the graph's default, false.
 */
public class RemindersFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private RemindersFragmentArgs() {
  }

  private RemindersFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static RemindersFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RemindersFragmentArgs __result = new RemindersFragmentArgs();
    // Lets the bundle resolve any custom value types with this app's class loader before values
    // are read.
    bundle.setClassLoader(RemindersFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isFromSettings")) {
      boolean isFromSettings;
      isFromSettings = bundle.getBoolean("isFromSettings");
      __result.arguments.put("isFromSettings", isFromSettings);
    } else {
      __result.arguments.put("isFromSettings", false);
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
    RemindersFragmentArgs that = (RemindersFragmentArgs) object;
    if (arguments.containsKey("isFromSettings") != that.arguments.containsKey("isFromSettings")) {
      return false;
    }
    if (getIsFromSettings() != that.getIsFromSettings()) {
      return false;
    }
    return true;
  }

  public boolean getIsFromSettings() {
    // Only call this when the key is known to be set. An absent key gives null, and unboxing null
    // throws NullPointerException.
    return (boolean) arguments.get("isFromSettings");
  }

  @Override
  public int hashCode() {
    int result = 1;
    // True gives 31 * 1 + 1 = 32; false gives 31.
    result = 31 * result + (getIsFromSettings() ? 1 : 0);
    return result;
  }

  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only supplied keys are written; fromBundle gives an unset argument its default.
    if (arguments.containsKey("isFromSettings")) {
      boolean isFromSettings = (boolean) arguments.get("isFromSettings");
      __result.putBoolean("isFromSettings", isFromSettings);
    }
    return __result;
  }

  @Override
  public String toString() {
    return "RemindersFragmentArgs{"
        + "isFromSettings=" + getIsFromSettings()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(RemindersFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public RemindersFragmentArgs build() {
      // The constructor copies the map, so later setter calls on this builder do not change args
      // already built.
      RemindersFragmentArgs result = new RemindersFragmentArgs(arguments);
      return result;
    }

    public boolean getIsFromSettings() {
      return (boolean) arguments.get("isFromSettings");
    }

    @NonNull
    public Builder setIsFromSettings(boolean isFromSettings) {
      this.arguments.put("isFromSettings", isFromSettings);
      return this;
    }
  }
}
