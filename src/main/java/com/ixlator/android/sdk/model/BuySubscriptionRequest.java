/*
 * Request body for buySubscriptionPut, whose reply is a UserSubscription. Gson writes each field
 * under its SerializedName key. Every field starts null and has only a plain getter and setter, so
 * nothing here checks that the fields fit together; which combination is valid rests with the
 * caller and the server.
 */
package com.ixlator.android.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * BuySubscriptionRequest
 */
public class BuySubscriptionRequest   {
  /**
   * Carries the identity id as a body field, whereas other calls in DragonDataClient pass
   * identityid in the path.
   */
  @SerializedName("identityId")
  private String identityId = null;

  @SerializedName("source")
  private String source = null;

  @SerializedName("boughtProductId")
  private String boughtProductId = null;

  /**
   * Both dates are strings with no parsing or format check here.
   */
  @SerializedName("expirationDate")
  private String expirationDate = null;

  @SerializedName("subscriptionDate")
  private String subscriptionDate = null;

  /**
   * The key starts with a lowercase i followed by OS, while the accessors are getIOSReceipt and
   * setIOSReceipt; Gson uses the annotation, so the JSON name cannot be inferred from the accessor
   * names.
   */
  @SerializedName("iOSReceipt")
  private String iOSReceipt = null;

  @SerializedName("iOSOriginalTransactionId")
  private String iOSOriginalTransactionId = null;

  /**
   * The only Boolean field; boxed so that an unset value stays null rather than false.
   */
  @SerializedName("advertisingTrackingEnabled")
  private Boolean advertisingTrackingEnabled = null;

  @SerializedName("stripeCustomerId")
  private String stripeCustomerId = null;

  /**
   * androidPurchaseToken, iOSReceipt, iOSOriginalTransactionId and stripeCustomerId are separate
   * fields, and the class itself requires none of them.
   */
  @SerializedName("androidPurchaseToken")
  private String androidPurchaseToken = null;

  @SerializedName("currentPromoCode")
  private String currentPromoCode = null;

  @SerializedName("currentPromoType")
  private String currentPromoType = null;

  /**
   * Sent here alongside advertisingTrackingEnabled; a separate UpdateIDFARequest body goes to
   * buySubscriptionUpdateIDFAPut.
   */
  @SerializedName("deviceIDFA")
  private String deviceIDFA = null;

  public Boolean getAdvertisingTrackingEnabled() {
    return advertisingTrackingEnabled;
  }
  public String getAndroidPurchaseToken() {
    return androidPurchaseToken;
  }
  public String getBoughtProductId() {
    return boughtProductId;
  }
  public String getCurrentPromoCode() {
    return currentPromoCode;
  }
  public String getCurrentPromoType() {
    return currentPromoType;
  }
  public String getDeviceIDFA() {
    return deviceIDFA;
  }
  public String getExpirationDate() {
    return expirationDate;
  }
  public String getIOSOriginalTransactionId() {
    return iOSOriginalTransactionId;
  }
  public String getIOSReceipt() {
    return iOSReceipt;
  }
  public String getIdentityId() {
    return identityId;
  }
  public String getSource() {
    return source;
  }
  public String getStripeCustomerId() {
    return stripeCustomerId;
  }
  public String getSubscriptionDate() {
    return subscriptionDate;
  }
  public void setAdvertisingTrackingEnabled(Boolean advertisingTrackingEnabled) {
    this.advertisingTrackingEnabled = advertisingTrackingEnabled;
  }
  public void setAndroidPurchaseToken(String androidPurchaseToken) {
    this.androidPurchaseToken = androidPurchaseToken;
  }
  public void setBoughtProductId(String boughtProductId) {
    this.boughtProductId = boughtProductId;
  }
  public void setCurrentPromoCode(String currentPromoCode) {
    this.currentPromoCode = currentPromoCode;
  }
  public void setCurrentPromoType(String currentPromoType) {
    this.currentPromoType = currentPromoType;
  }
  public void setDeviceIDFA(String deviceIDFA) {
    this.deviceIDFA = deviceIDFA;
  }
  public void setExpirationDate(String expirationDate) {
    this.expirationDate = expirationDate;
  }
  public void setIOSOriginalTransactionId(String iOSOriginalTransactionId) {
    this.iOSOriginalTransactionId = iOSOriginalTransactionId;
  }
  public void setIOSReceipt(String iOSReceipt) {
    this.iOSReceipt = iOSReceipt;
  }
  public void setIdentityId(String identityId) {
    this.identityId = identityId;
  }
  public void setSource(String source) {
    this.source = source;
  }
  public void setStripeCustomerId(String stripeCustomerId) {
    this.stripeCustomerId = stripeCustomerId;
  }
  public void setSubscriptionDate(String subscriptionDate) {
    this.subscriptionDate = subscriptionDate;
  }

}
