/*
 * Wraps the JSON key elements as a list of Teacher; it stays null when the response has no such
 * key.
 */
package com.ixlator.android.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * TeacherList
 */
public class TeacherList   {
  @SerializedName("elements")
  private List<Teacher> elements = null;

  public List<Teacher> getElements() {
    return elements;
  }
  public void setElements(List<Teacher> elements) {
    this.elements = elements;
  }

}
