// Part of the RevenueCat (com.revenuecat.purchases) billing stand-in; the real SDK is not used
// here. The types its answers carry, with the members the app reads: a purchaser's active
// subscriptions and entitlements, the offerings with their annual package, errors.
package com.revenuecat.purchases

import java.util.Date

class PurchaserInfo internal constructor(
    val activeSubscriptions: Set<String>,
    val entitlements: EntitlementInfos
)

class EntitlementInfos internal constructor(val all: Map<String, EntitlementInfo>) {
    operator fun get(identifier: String): EntitlementInfo? = all[identifier]
}

class EntitlementInfo internal constructor(
    val identifier: String,
    val isActive: Boolean,
    val productIdentifier: String,
    val originalPurchaseDate: Date,
    val expirationDate: Date?
)

class Offerings internal constructor(val current: Offering?)

class Offering internal constructor(val identifier: String, val annual: Package?)

class Package internal constructor(val identifier: String, val productIdentifier: String)

/** A purchase that went through: its product and when. */
class Purchase internal constructor(val productIdentifier: String, val purchaseTime: Long)

class PurchasesError internal constructor(val message: String)
