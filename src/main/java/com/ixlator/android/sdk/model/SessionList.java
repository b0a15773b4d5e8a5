/*
 * Wraps the JSON key elements as a list of Session; the setter stores the given list itself, not a
 * copy.
 */
package com.ixlator.android.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * SessionList
 */
public class SessionList   {
  @SerializedName("elements")
  private List<Session> elements = null;

  public List<Session> getElements() {
    return elements;
  }
  public void setElements(List<Session> elements) {
    this.elements = elements;
  }

}
