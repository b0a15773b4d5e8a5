/*
 * Holds one session record as Gson reads or writes it, each field tied to its JSON key by
 * SerializedName. Every field starts null, and a key absent from the JSON leaves its field null,
 * so callers must check before use.
 */
package com.ixlator.android.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Session
 */
public class Session   {
  @SerializedName("userId")
  private String userId = null;

  @SerializedName("themeId")
  private String themeId = null;

  /**
   * packId and meditationId are boxed Integers so they can be null; unboxing a null one into an
   * int throws NullPointerException.
   */
  @SerializedName("packId")
  private Integer packId = null;

  @SerializedName("meditationId")
  private Integer meditationId = null;

  /**
   * endDate is kept as the raw JSON string; nothing here parses or checks it.
   */
  @SerializedName("endDate")
  private String endDate = null;

  /**
   * BigDecimal keeps the JSON number exactly, so 12.5 stays 12.5 with no binary rounding.
   */
  @SerializedName("duration")
  private BigDecimal duration = null;

  @SerializedName("goal")
  private String goal = null;

  public BigDecimal getDuration() {
    return duration;
  }
  public String getEndDate() {
    return endDate;
  }
  public String getGoal() {
    return goal;
  }
  public Integer getMeditationId() {
    return meditationId;
  }
  public Integer getPackId() {
    return packId;
  }
  public String getThemeId() {
    return themeId;
  }
  public String getUserId() {
    return userId;
  }
  public void setDuration(BigDecimal duration) {
    this.duration = duration;
  }
  public void setEndDate(String endDate) {
    this.endDate = endDate;
  }
  public void setGoal(String goal) {
    this.goal = goal;
  }
  public void setMeditationId(Integer meditationId) {
    this.meditationId = meditationId;
  }
  public void setPackId(Integer packId) {
    this.packId = packId;
  }
  public void setThemeId(String themeId) {
    this.themeId = themeId;
  }
  public void setUserId(String userId) {
    this.userId = userId;
  }

}
