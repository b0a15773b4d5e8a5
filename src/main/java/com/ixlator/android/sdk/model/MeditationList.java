/*
 * Wraps meditationAllGet results under the JSON key elements; getElements returns the stored list,
 * or null if the key was absent.
 */
package com.ixlator.android.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * MeditationList
 */
public class MeditationList   {
  @SerializedName("elements")
  private List<Meditation> elements = null;

  public List<Meditation> getElements() {
    return elements;
  }
  public void setElements(List<Meditation> elements) {
    this.elements = elements;
  }

}
