/*
 * One meditation entry inside the list that meditationAllGet returns; Gson fills the fields from
 * the JSON keys named in each SerializedName, and the class adds no logic beyond getters and
 * setters.
 */
package com.ixlator.android.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Meditation
 */
public class Meditation   {
  /**
   * Both ids are boxed Integers; compare them with equals, since == compares references and
   * matches only by chance for small cached values from -128 to 127.
   */
  @SerializedName("packId")
  private Integer packId = null;

  @SerializedName("meditationId")
  private Integer meditationId = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("details")
  private String details = null;

  @SerializedName("prompts")
  private List<String> prompts = null;

  /**
   * No unit is given for these values here; the list is returned as stored, so edits through the
   * getter change this object.
   */
  @SerializedName("availableDurations")
  private List<Integer> availableDurations = null;

  public List<Integer> getAvailableDurations() {
    return availableDurations;
  }
  public String getDescription() {
    return description;
  }
  public String getDetails() {
    return details;
  }
  public Integer getMeditationId() {
    return meditationId;
  }
  public Integer getPackId() {
    return packId;
  }
  public List<String> getPrompts() {
    return prompts;
  }
  public String getTitle() {
    return title;
  }
  public void setAvailableDurations(List<Integer> availableDurations) {
    this.availableDurations = availableDurations;
  }
  public void setDescription(String description) {
    this.description = description;
  }
  public void setDetails(String details) {
    this.details = details;
  }
  public void setMeditationId(Integer meditationId) {
    this.meditationId = meditationId;
  }
  public void setPackId(Integer packId) {
    this.packId = packId;
  }
  public void setPrompts(List<String> prompts) {
    this.prompts = prompts;
  }
  public void setTitle(String title) {
    this.title = title;
  }

}
