/*
 * Three optional values held for Gson under their SerializedName keys; no method in
 * DragonDataClient takes or returns this class directly.
 */
package com.ixlator.android.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Customization
 */
public class Customization   {
  @SerializedName("goal")
  private String goal = null;

  /**
   * Integer, so a missing curriculumType stays null; what each number means is not defined here.
   */
  @SerializedName("curriculumType")
  private Integer curriculumType = null;

  @SerializedName("teacherId")
  private String teacherId = null;

  public Integer getCurriculumType() {
    return curriculumType;
  }
  public String getGoal() {
    return goal;
  }
  public String getTeacherId() {
    return teacherId;
  }
  public void setCurriculumType(Integer curriculumType) {
    this.curriculumType = curriculumType;
  }
  public void setGoal(String goal) {
    this.goal = goal;
  }
  public void setTeacherId(String teacherId) {
    this.teacherId = teacherId;
  }

}
