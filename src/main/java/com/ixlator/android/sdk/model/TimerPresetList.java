/*
 * Wraps the JSON key elements as a list of TimerPreset; the setter keeps the caller's list
 * reference, so later changes to that list show here.
 */
package com.ixlator.android.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * TimerPresetList
 */
public class TimerPresetList   {
  @SerializedName("elements")
  private List<TimerPreset> elements = null;

  public List<TimerPreset> getElements() {
    return elements;
  }
  public void setElements(List<TimerPreset> elements) {
    this.elements = elements;
  }

}
