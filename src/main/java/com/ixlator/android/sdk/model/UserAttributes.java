/*
 * Holds a user's attributes as Gson maps them to and from JSON; each field is a plain string, null
 * until filled.
 */
package com.ixlator.android.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * UserAttributes
 */
public class UserAttributes   {
  @SerializedName("firstName")
  private String firstName = null;

  @SerializedName("lastName")
  private String lastName = null;

  @SerializedName("email")
  private String email = null;

  /**
   * creationDate stays the raw JSON string; nothing here parses it or checks its format.
   */
  @SerializedName("creationDate")
  private String creationDate = null;

  /**
   * signUpProvider is free text as the JSON gives it; no set of allowed values is enforced here.
   */
  @SerializedName("signUpProvider")
  private String signUpProvider = null;

  public String getCreationDate() {
    return creationDate;
  }
  public String getEmail() {
    return email;
  }
  public String getFirstName() {
    return firstName;
  }
  public String getLastName() {
    return lastName;
  }
  public String getSignUpProvider() {
    return signUpProvider;
  }
  public void setCreationDate(String creationDate) {
    this.creationDate = creationDate;
  }
  public void setEmail(String email) {
    this.email = email;
  }
  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }
  public void setLastName(String lastName) {
    this.lastName = lastName;
  }
  public void setSignUpProvider(String signUpProvider) {
    this.signUpProvider = signUpProvider;
  }

}
