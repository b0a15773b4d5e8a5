/*
 * Holds one timer preset as Gson reads and writes it, every field null until the JSON or a setter
 * fills it.
 */
package com.ixlator.android.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * TimerPreset
 */
public class TimerPreset   {
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("userId")
  private String userId = null;

  @SerializedName("name")
  private String name = null;

  /**
   * duration is a BigDecimal, so a value such as 7.5 keeps its exact decimal digits.
   */
  @SerializedName("duration")
  private BigDecimal duration = null;

  /**
   * intervalBells and id are boxed Integers: a JSON number with a fraction such as 1.5 fails to
   * parse into them, and a missing key leaves null.
   */
  @SerializedName("intervalBells")
  private Integer intervalBells = null;

  public BigDecimal getDuration() {
    return duration;
  }
  public Integer getId() {
    return id;
  }
  public Integer getIntervalBells() {
    return intervalBells;
  }
  public String getName() {
    return name;
  }
  public String getUserId() {
    return userId;
  }
  public void setDuration(BigDecimal duration) {
    this.duration = duration;
  }
  public void setId(Integer id) {
    this.id = id;
  }
  public void setIntervalBells(Integer intervalBells) {
    this.intervalBells = intervalBells;
  }
  public void setName(String name) {
    this.name = name;
  }
  public void setUserId(String userId) {
    this.userId = userId;
  }

}
