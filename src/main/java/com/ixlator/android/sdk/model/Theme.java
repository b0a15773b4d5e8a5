/*
 * Holds one theme record that Gson maps from the JSON keys of the same names; every field is null
 * until set.
 */
package com.ixlator.android.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Theme
 */
public class Theme   {
  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  /**
   * sortNumber is a boxed Integer, so code that sorts themes by it must handle null for a theme
   * the JSON gave no number.
   */
  @SerializedName("sortNumber")
  private Integer sortNumber = null;

  public String getId() {
    return id;
  }
  public String getName() {
    return name;
  }
  public Integer getSortNumber() {
    return sortNumber;
  }
  public void setId(String id) {
    this.id = id;
  }
  public void setName(String name) {
    this.name = name;
  }
  public void setSortNumber(Integer sortNumber) {
    this.sortNumber = sortNumber;
  }

}
