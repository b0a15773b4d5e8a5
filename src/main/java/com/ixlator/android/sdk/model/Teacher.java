/*
 * Holds one teacher record that Gson fills field by field from the matching JSON keys; a key the
 * JSON lacks leaves that field null.
 */
package com.ixlator.android.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Teacher
 */
public class Teacher   {
  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("imageName")
  private String imageName = null;

  @SerializedName("bio")
  private String bio = null;

  /**
   * teachesCore is a boxed Boolean with three states: true, false, or null when the JSON omits it;
   * testing a null value in an if unboxes it and throws NullPointerException.
   */
  @SerializedName("teachesCore")
  private Boolean teachesCore = null;

  public String getBio() {
    return bio;
  }
  public String getId() {
    return id;
  }
  public String getImageName() {
    return imageName;
  }
  public String getName() {
    return name;
  }
  public Boolean getTeachesCore() {
    return teachesCore;
  }
  public void setBio(String bio) {
    this.bio = bio;
  }
  public void setId(String id) {
    this.id = id;
  }
  public void setImageName(String imageName) {
    this.imageName = imageName;
  }
  public void setName(String name) {
    this.name = name;
  }
  public void setTeachesCore(Boolean teachesCore) {
    this.teachesCore = teachesCore;
  }

}
