/*
 * Wraps the JSON key elements as a list of Theme; getter and setter share one list reference.
 */
package com.ixlator.android.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * ThemeList
 */
public class ThemeList   {
  @SerializedName("elements")
  private List<Theme> elements = null;

  public List<Theme> getElements() {
    return elements;
  }
  public void setElements(List<Theme> elements) {
    this.elements = elements;
  }

}
