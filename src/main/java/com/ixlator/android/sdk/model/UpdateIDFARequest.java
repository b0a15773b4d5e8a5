package com.ixlator.android.sdk.model;

/**
 * UpdateIDFARequest
 */
public class UpdateIDFARequest   {
}
