/*
 * One purchasable product as described by JSON; Gson fills each field from its SerializedName key,
 * and the class holds the values without validating them.
 */
package com.ixlator.android.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Product
 */
public class Product   {
  @SerializedName("productId")
  private Integer productId = null;

  /**
   * BigDecimal, used here and for price, keeps the decimal digits of the JSON number as written,
   * so 9.99 is not rounded to the nearest binary double; compare with compareTo, since equals also
   * checks scale and treats 2.0 and 2.00 as different.
   */
  @SerializedName("durationInSeconds")
  private BigDecimal durationInSeconds = null;

  @SerializedName("durationType")
  private String durationType = null;

  @SerializedName("name")
  private String name = null;

  /**
   * platform and durationType are free strings; no fixed set of values is enforced here.
   */
  @SerializedName("platform")
  private String platform = null;

  @SerializedName("price")
  private BigDecimal price = null;

  @SerializedName("referenceName")
  private String referenceName = null;

  /**
   * Text held alongside price; nothing here derives it from price or duration.
   */
  @SerializedName("pricingExplanation")
  private String pricingExplanation = null;

  public BigDecimal getDurationInSeconds() {
    return durationInSeconds;
  }
  public String getDurationType() {
    return durationType;
  }
  public String getName() {
    return name;
  }
  public String getPlatform() {
    return platform;
  }
  public BigDecimal getPrice() {
    return price;
  }
  public String getPricingExplanation() {
    return pricingExplanation;
  }
  public Integer getProductId() {
    return productId;
  }
  public String getReferenceName() {
    return referenceName;
  }
  public void setDurationInSeconds(BigDecimal durationInSeconds) {
    this.durationInSeconds = durationInSeconds;
  }
  public void setDurationType(String durationType) {
    this.durationType = durationType;
  }
  public void setName(String name) {
    this.name = name;
  }
  public void setPlatform(String platform) {
    this.platform = platform;
  }
  public void setPrice(BigDecimal price) {
    this.price = price;
  }
  public void setPricingExplanation(String pricingExplanation) {
    this.pricingExplanation = pricingExplanation;
  }
  public void setProductId(Integer productId) {
    this.productId = productId;
  }
  public void setReferenceName(String referenceName) {
    this.referenceName = referenceName;
  }

}
