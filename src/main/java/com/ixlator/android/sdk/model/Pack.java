/*
 * One pack entry from the PackList that packAllGet returns; Gson maps each JSON key in a
 * SerializedName to its field, and the class only stores and exposes the values.
 */
package com.ixlator.android.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Pack
 */
public class Pack   {
  @SerializedName("id")
  private Integer id = null;

  /**
   * The JSON keys core_cur_no and has_prereq use underscores while the Java names are camel case;
   * only the annotation text ties them to the wire format, so renaming a field is harmless but
   * editing the annotation breaks the mapping.
   */
  @SerializedName("core_cur_no")
  private Integer coreCurNo = null;

  /**
   * Kept as a string; nothing here parses it or compares it to the current time.
   */
  @SerializedName("dateAvailable")
  private String dateAvailable = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("goal")
  private String goal = null;

  @SerializedName("has_prereq")
  private Boolean hasPrereq = null;

  @SerializedName("teacher")
  private String teacher = null;

  @SerializedName("theme")
  private String theme = null;

  @SerializedName("title")
  private String title = null;

  /**
   * hasPrereq and isFree are boxed Booleans, so either can be null when its key is missing;
   * Boolean.TRUE.equals(getIsFree()) tests it without throwing on null.
   */
  @SerializedName("isFree")
  private Boolean isFree = null;

  public Integer getCoreCurNo() {
    return coreCurNo;
  }
  public String getDateAvailable() {
    return dateAvailable;
  }
  public String getDescription() {
    return description;
  }
  public String getGoal() {
    return goal;
  }
  public Boolean getHasPrereq() {
    return hasPrereq;
  }
  public Integer getId() {
    return id;
  }
  public Boolean getIsFree() {
    return isFree;
  }
  public String getTeacher() {
    return teacher;
  }
  public String getTheme() {
    return theme;
  }
  public String getTitle() {
    return title;
  }
  public void setCoreCurNo(Integer coreCurNo) {
    this.coreCurNo = coreCurNo;
  }
  public void setDateAvailable(String dateAvailable) {
    this.dateAvailable = dateAvailable;
  }
  public void setDescription(String description) {
    this.description = description;
  }
  public void setGoal(String goal) {
    this.goal = goal;
  }
  public void setHasPrereq(Boolean hasPrereq) {
    this.hasPrereq = hasPrereq;
  }
  public void setId(Integer id) {
    this.id = id;
  }
  public void setIsFree(Boolean isFree) {
    this.isFree = isFree;
  }
  public void setTeacher(String teacher) {
    this.teacher = teacher;
  }
  public void setTheme(String theme) {
    this.theme = theme;
  }
  public void setTitle(String title) {
    this.title = title;
  }

}
