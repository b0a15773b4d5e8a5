/*
 * Wraps badges under the JSON key elements; the getter returns the stored list itself, null when
 * the key is absent.
 */
package com.ixlator.android.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * BadgeList
 */
public class BadgeList   {
  @SerializedName("elements")
  private List<Badge> elements = null;

  public List<Badge> getElements() {
    return elements;
  }
  public void setElements(List<Badge> elements) {
    this.elements = elements;
  }

}
