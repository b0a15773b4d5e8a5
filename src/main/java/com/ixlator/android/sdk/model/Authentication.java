/*
 * Holds the reply body of loginProfilePost, which Gson fills by matching the JSON key in each
 * SerializedName to its field; any key missing from the response leaves that field null.
 */
package com.ixlator.android.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Authentication
 */
public class Authentication   {
  /**
   * Boxed Boolean, so a missing key stays null; unboxing it in a condition without a null check
   * throws NullPointerException.
   */
  @SerializedName("isNewAccount")
  private Boolean isNewAccount = null;

  /**
   * These three keys are capitalized, unlike isNewAccount, so the annotation text must match the
   * JSON exactly.
   */
  @SerializedName("UserAttributes")
  private UserAttributes userAttributes = null;

  @SerializedName("UserSubscription")
  private UserSubscription userSubscription = null;

  @SerializedName("UserPath")
  private UserPath userPath = null;

  public Boolean getIsNewAccount() {
    return isNewAccount;
  }
  public UserAttributes getUserAttributes() {
    return userAttributes;
  }
  public UserPath getUserPath() {
    return userPath;
  }
  public UserSubscription getUserSubscription() {
    return userSubscription;
  }
  public void setIsNewAccount(Boolean isNewAccount) {
    this.isNewAccount = isNewAccount;
  }
  public void setUserAttributes(UserAttributes userAttributes) {
    this.userAttributes = userAttributes;
  }
  public void setUserPath(UserPath userPath) {
    this.userPath = userPath;
  }
  public void setUserSubscription(UserSubscription userSubscription) {
    this.userSubscription = userSubscription;
  }

}
