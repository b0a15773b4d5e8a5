/*
 * Reads and writes the optional SelfMeditation argument for the meditation edit screen under the
 * Bundle key meditation. fromBundle copies the value out of an incoming Bundle. toBundle stores it
 * back as Parcelable or Serializable, depending on which interface the class implements. The
 * Builder assembles instances or copies them, and build copies its map. Equality and hashing
 * follow SelfMeditation's own equals and hashCode, and key presence distinguishes an unset value
 * from a null one.
 */
package com.ixlator.genesis.feature.selfmeditation.editmeditation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ixlator.genesis.model.SelfMeditation;

import java.io.Serializable;
import java.util.HashMap;

public class EditMeditationFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private EditMeditationFragmentArgs() {
  }

  private EditMeditationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static EditMeditationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EditMeditationFragmentArgs __result = new EditMeditationFragmentArgs();
    bundle.setClassLoader(EditMeditationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("meditation")) {
      // The interface check runs on the class, not the value, so for any Bundle with this key it
      // either always passes or always throws. The stored object may be null, and null passes
      // through the cast.
      if (Parcelable.class.isAssignableFrom(SelfMeditation.class) || Serializable.class.isAssignableFrom(SelfMeditation.class)) {
        SelfMeditation meditation = (SelfMeditation) bundle.get("meditation");
        __result.arguments.put("meditation", meditation);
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
    EditMeditationFragmentArgs that = (EditMeditationFragmentArgs) object;
    // Presence is compared first because getMeditation returns null both for a missing key and for
    // a stored null.
    if (arguments.containsKey("meditation") != that.arguments.containsKey("meditation")) {
      return false;
    }
    if (getMeditation() != null ? !getMeditation().equals(that.getMeditation()) : that.getMeditation() != null) {
      return false;
    }
    return true;
  }

  public SelfMeditation getMeditation() {
    return (SelfMeditation) arguments.get("meditation");
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null meditation contributes 0, so the hash is 31. Otherwise it is 31 plus the meditation's
    // hashCode.
    result = 31 * result + (getMeditation() != null ? getMeditation().hashCode() : 0);
    return result;
  }

  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("meditation")) {
      SelfMeditation meditation = (SelfMeditation) arguments.get("meditation");
      // A null meditation is written with putParcelable, so the key survives a round trip through
      // fromBundle as a present null.
      if (Parcelable.class.isAssignableFrom(SelfMeditation.class) || meditation == null) {
        __result.putParcelable("meditation", Parcelable.class.cast(meditation));
      } else if (Serializable.class.isAssignableFrom(SelfMeditation.class)) {
        __result.putSerializable("meditation", Serializable.class.cast(meditation));
      } else {
        throw new UnsupportedOperationException(SelfMeditation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public String toString() {
    return "EditMeditationFragmentArgs{"
        + "meditation=" + getMeditation()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(EditMeditationFragmentArgs original) {
      // Copies the map entries but not the SelfMeditation objects, so the original and the Builder
      // share the same meditation instance.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public EditMeditationFragmentArgs build() {
      // The constructor copies the map, so one Builder can build several independent instances.
      EditMeditationFragmentArgs result = new EditMeditationFragmentArgs(arguments);
      return result;
    }

    public SelfMeditation getMeditation() {
      return (SelfMeditation) arguments.get("meditation");
    }

    @NonNull
    public Builder setMeditation(SelfMeditation meditation) {
      this.arguments.put("meditation", meditation);
      return this;
    }
  }
}
