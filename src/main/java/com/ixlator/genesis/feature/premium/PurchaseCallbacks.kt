/*
 * Declares the events a purchase or subscription flow reports back. Every method has an empty
 * default body, so implementers override only the ones they need.
 */
package com.ixlator.genesis.feature.premium

interface PurchaseCallbacks {
    fun onBillingStatusFetched(sku:String){}
    fun onNoSubscriptionExistent(){}
    fun onStatusCompleted(isUserPremium:Boolean, isLifeTimeSubscription:Boolean, sku:String) {}
    fun onExpirationTimeFetched(sku: String,purchaseTime:Long,token:String,expirationTime:Long?,isBought:Boolean){}
    fun onPurchaseFinished(sku:String,purchaseTime:Long,token:String) {}
    fun onPurchaseSaved(sku:String,expirationTime:Long) {}
    fun onSubscriptionReceived(sku:String,expirationTime:Long) {}
}
