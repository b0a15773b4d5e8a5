/*
 * One badge record, sent as the body of badgePut and read back inside the BadgeList from
 * badgeIdentityidGet; Gson maps each field by its SerializedName key.
 */
package com.ixlator.android.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Badge
 */
public class Badge   {
  @SerializedName("userId")
  private String userId = null;

  @SerializedName("type")
  private String type = null;

  /**
   * Dates travel as plain strings; nothing here parses or checks their format.
   */
  @SerializedName("startDate")
  private String startDate = null;

  /**
   * Integer rather than int, so an absent count stays null instead of becoming 0.
   */
  @SerializedName("numDays")
  private Integer numDays = null;

  @SerializedName("dateEarned")
  private String dateEarned = null;

  public String getDateEarned() {
    return dateEarned;
  }
  public Integer getNumDays() {
    return numDays;
  }
  public String getStartDate() {
    return startDate;
  }
  public String getType() {
    return type;
  }
  public String getUserId() {
    return userId;
  }
  public void setDateEarned(String dateEarned) {
    this.dateEarned = dateEarned;
  }
  public void setNumDays(Integer numDays) {
    this.numDays = numDays;
  }
  public void setStartDate(String startDate) {
    this.startDate = startDate;
  }
  public void setType(String type) {
    this.type = type;
  }
  public void setUserId(String userId) {
    this.userId = userId;
  }

}
