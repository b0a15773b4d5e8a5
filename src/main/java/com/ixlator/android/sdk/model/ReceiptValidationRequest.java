package com.ixlator.android.sdk.model;

/**
 * ReceiptValidationRequest
 */
public class ReceiptValidationRequest   {
}
