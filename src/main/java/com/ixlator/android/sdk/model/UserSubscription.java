/*
 * Holds the single JSON key lastSubscribedProduct as a string that Gson fills; it is null when the
 * response omits the key.
 */
package com.ixlator.android.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * UserSubscription
 */
public class UserSubscription   {
  @SerializedName("lastSubscribedProduct")
  private String lastSubscribedProduct = null;

  public String getLastSubscribedProduct() {
    return lastSubscribedProduct;
  }
  public void setLastSubscribedProduct(String lastSubscribedProduct) {
    this.lastSubscribedProduct = lastSubscribedProduct;
  }

}
