package com.ixlator.android.sdk.model;

/**
 * PromotionList
 */
public class PromotionList   {
}
