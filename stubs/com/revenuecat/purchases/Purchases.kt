// Stand-in for the RevenueCat SDK (com.revenuecat.purchases; the real SDK is not used here): a
// billing service that answers UNPAID. getPurchaserInfoWith / identifyWith answer a purchaser with
// no active subscription and no "all-meditations" entitlement; getOfferingsWith answers one
// offering whose annual package is "android_annual"; purchasePackageWith answers an error (no
// purchase can be made here) and the purchaser stays unpaid. Only test code can change that, in
// StandInStore (package-private). Answers arrive on the main thread, as posted callbacks.
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.Calendar
import java.util.Date
import java.util.UUID

class Purchases private constructor(appUserID: String?) {

    @Volatile
    var appUserID: String = appUserID ?: anonymousID()
        private set

    fun reset() {
        appUserID = anonymousID()
    }

    internal fun identify(newAppUserID: String) {
        appUserID = newAppUserID
    }

    internal fun purchaserInfo(): PurchaserInfo {
        val product = StandInStore.paidProduct ?: return PurchaserInfo(emptySet(), EntitlementInfos(emptyMap()))
        val until = StandInStore.paidUntil
        val entitlement = EntitlementInfo(
            ENTITLEMENT, until == null || until.after(Date()), product,
            StandInStore.paidSince ?: Date(), until
        )
        val active = if (entitlement.isActive) setOf(product) else emptySet()
        return PurchaserInfo(active, EntitlementInfos(mapOf(ENTITLEMENT to entitlement)))
    }

    internal fun offerings(): Offerings =
        Offerings(Offering("default", Package("\$rc_annual", "android_annual")))

    internal fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    companion object {
        private const val ENTITLEMENT = "all-meditations"

        @JvmStatic
        lateinit var sharedInstance: Purchases
            private set

        @JvmStatic
        @JvmOverloads
        fun configure(context: Context, apiKey: String, appUserID: String? = null): Purchases {
            sharedInstance = Purchases(appUserID)
            return sharedInstance
        }

        private fun anonymousID() = "\$RCAnonymousID:" + UUID.randomUUID().toString().replace("-", "")
    }
}

private val ON_ERROR_STUB: (error: PurchasesError) -> Unit = {}
private val ON_PURCHASE_ERROR_STUB: (error: PurchasesError, userCancelled: Boolean) -> Unit = { _, _ -> }

fun Purchases.identifyWith(
    appUserID: String,
    onError: (error: PurchasesError) -> Unit = ON_ERROR_STUB,
    onSuccess: (purchaserInfo: PurchaserInfo) -> Unit
) {
    identify(appUserID)
    val info = purchaserInfo()
    post { onSuccess(info) }
}

fun Purchases.getPurchaserInfoWith(
    onError: (error: PurchasesError) -> Unit = ON_ERROR_STUB,
    onSuccess: (purchaserInfo: PurchaserInfo) -> Unit
) {
    val info = purchaserInfo()
    post { onSuccess(info) }
}

fun Purchases.getOfferingsWith(
    onError: (error: PurchasesError) -> Unit = ON_ERROR_STUB,
    onSuccess: (offerings: Offerings) -> Unit
) {
    val offerings = offerings()
    post { onSuccess(offerings) }
}

fun Purchases.purchasePackageWith(
    activity: Activity,
    packageToPurchase: Package,
    onError: (error: PurchasesError, userCancelled: Boolean) -> Unit = ON_PURCHASE_ERROR_STUB,
    onSuccess: (purchase: Purchase, purchaserInfo: PurchaserInfo) -> Unit
) {
    if (!StandInStore.purchasesGoThrough) {
        val error = PurchasesError("No purchase can be made with this billing stand-in")
        post { onError(error, false) }
        return
    }
    // The only package offered is the annual one: it runs for a year from now.
    StandInStore.paidSince = Date()
    StandInStore.paidUntil = Calendar.getInstance().apply { add(Calendar.YEAR, 1) }.time
    StandInStore.paidProduct = packageToPurchase.productIdentifier
    val purchase = Purchase(packageToPurchase.productIdentifier, StandInStore.paidSince.time)
    val info = purchaserInfo()
    post { onSuccess(purchase, info) }
}
