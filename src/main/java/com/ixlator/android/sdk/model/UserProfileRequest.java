/*
 * Carries the fields of a user-profile request that Gson turns into JSON, one key per field by
 * SerializedName. With Gson's default settings null fields are left out, so a field never set does
 * not appear in the body. One nested Customization is written under initialCustomization with its
 * own fields.
 */
package com.ixlator.android.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * UserProfileRequest
 */
public class UserProfileRequest   {
  /**
   * mode is free text; nothing here limits it to a set of values.
   */
  @SerializedName("mode")
  private String mode = null;

  /**
   * firebaseUID is sent as given; no format is checked here.
   */
  @SerializedName("firebaseUID")
  private String firebaseUID = null;

  @SerializedName("email")
  private String email = null;

  @SerializedName("firstName")
  private String firstName = null;

  @SerializedName("lastName")
  private String lastName = null;

  @SerializedName("provider")
  private String provider = null;

  @SerializedName("client")
  private String client = null;

  @SerializedName("appVersion")
  private String appVersion = null;

  /**
   * The Customization is held by reference, so changing it after setInitialCustomization changes
   * what is serialized.
   */
  @SerializedName("initialCustomization")
  private Customization initialCustomization = null;

  public String getAppVersion() {
    return appVersion;
  }
  public String getClient() {
    return client;
  }
  public String getEmail() {
    return email;
  }
  public String getFirebaseUID() {
    return firebaseUID;
  }
  public String getFirstName() {
    return firstName;
  }
  public Customization getInitialCustomization() {
    return initialCustomization;
  }
  public String getLastName() {
    return lastName;
  }
  public String getMode() {
    return mode;
  }
  public String getProvider() {
    return provider;
  }
  public void setAppVersion(String appVersion) {
    this.appVersion = appVersion;
  }
  public void setClient(String client) {
    this.client = client;
  }
  public void setEmail(String email) {
    this.email = email;
  }
  public void setFirebaseUID(String firebaseUID) {
    this.firebaseUID = firebaseUID;
  }
  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }
  public void setInitialCustomization(Customization initialCustomization) {
    this.initialCustomization = initialCustomization;
  }
  public void setLastName(String lastName) {
    this.lastName = lastName;
  }
  public void setMode(String mode) {
    this.mode = mode;
  }
  public void setProvider(String provider) {
    this.provider = provider;
  }

}
