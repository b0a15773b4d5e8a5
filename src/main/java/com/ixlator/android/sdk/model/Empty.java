package com.ixlator.android.sdk.model;

/**
 * Empty
 */
public class Empty   {

}
