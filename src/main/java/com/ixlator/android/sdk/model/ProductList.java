/*
 * Maps the JSON key elements onto a list of Product; a response without that key leaves the list
 * null.
 */
package com.ixlator.android.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * ProductList
 */
public class ProductList   {
  @SerializedName("elements")
  private List<Product> elements = null;

  public List<Product> getElements() {
    return elements;
  }
  public void setElements(List<Product> elements) {
    this.elements = elements;
  }

}
