/*
 * Holds a user's path state as Gson maps it: plain counters and ids, a list of Customization
 * objects and a map from string keys to lists of integers. Every field is null until the JSON or a
 * setter fills it, and the getters hand back the stored list and map themselves, so changes made
 * through them alter this object.
 */
package com.ixlator.android.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * UserPath
 */
public class UserPath   {
  @SerializedName("userId")
  private String userId = null;

  /**
   * currentShiftNo, durationIndex and timerPresetLastSelectedId are boxed Integers, null when the
   * JSON omits them; unboxing one then throws NullPointerException.
   */
  @SerializedName("currentShiftNo")
  private Integer currentShiftNo = null;

  @SerializedName("durationIndex")
  private Integer durationIndex = null;

  @SerializedName("timerPresetLastSelectedId")
  private Integer timerPresetLastSelectedId = null;

  @SerializedName("customizations")
  private List<Customization> customizations = null;

  /**
   * Gson builds this map from a JSON object whose values are arrays of whole numbers, such as
   * {"a": [1, 2]} giving key a with the list 1, 2.
   */
  @SerializedName("dragonMeditations")
  private Map<String, List<Integer>> dragonMeditations = null;

  public Integer getCurrentShiftNo() {
    return currentShiftNo;
  }
  public List<Customization> getCustomizations() {
    return customizations;
  }
  public Map<String, List<Integer>> getDragonMeditations() {
    return dragonMeditations;
  }
  public Integer getDurationIndex() {
    return durationIndex;
  }
  public Integer getTimerPresetLastSelectedId() {
    return timerPresetLastSelectedId;
  }
  public String getUserId() {
    return userId;
  }
  public void setCurrentShiftNo(Integer currentShiftNo) {
    this.currentShiftNo = currentShiftNo;
  }
  public void setCustomizations(List<Customization> customizations) {
    this.customizations = customizations;
  }
  public void setDragonMeditations(Map<String, List<Integer>> dragonMeditations) {
    this.dragonMeditations = dragonMeditations;
  }
  public void setDurationIndex(Integer durationIndex) {
    this.durationIndex = durationIndex;
  }
  public void setTimerPresetLastSelectedId(Integer timerPresetLastSelectedId) {
    this.timerPresetLastSelectedId = timerPresetLastSelectedId;
  }
  public void setUserId(String userId) {
    this.userId = userId;
  }

}
