/*
 * Holds the packs from packAllGet under the JSON key elements; the getter returns the same list
 * object, null when absent.
 */
package com.ixlator.android.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * PackList
 */
public class PackList   {
  @SerializedName("elements")
  private List<Pack> elements = null;

  public List<Pack> getElements() {
    return elements;
  }
  public void setElements(List<Pack> elements) {
    this.elements = elements;
  }

}
