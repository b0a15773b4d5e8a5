/*
 * Queries RevenueCat purchaser info to see whether the user holds the all-meditations entitlement.
 * It saves premium status and a formatted expiry date to preferences and reports results through
 * PurchaseCallbacks and observable fields. getActiveSubscription records purchaseTime and
 * activeSubscriptionId, which checkUserSubscriptionRenewalStatus needs. Without an id, that method
 * reports not subscribed at once. Results arrive in asynchronous success callbacks, and only
 * success is handled.
 */
package com.ixlator.genesis.feature.premium

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.ixlator.genesis.storage.preference.PreferenceManager
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getPurchaserInfoWith
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.koin.standalone.KoinComponent

/**
 * Both preferenceManager and purchaseCallbacks are nullable and used only through safe calls, so
 * either can be omitted.
 */
class SubscriptionHandler(val preferenceManager: PreferenceManager? =null,
                          private val purchaseCallbacks: PurchaseCallbacks? =null, val context: Context
) : KoinComponent {
    var activeSubscriptionId:String?=null
    private val dateFormatForSubscriptionCard = "dd MMM yyyy, HH:mm:ss"
    private var purchaseTime:Long?=null
    var isUserSubscribed = ObservableBoolean(false)
    var subscriptionReceived = ObservableField<Boolean>(false)

    /**
     * Null millis gives an empty string; otherwise the date is formatted with the device's default
     * locale.
     */
    private fun determineExpirationDate(millis: Long?): String {
        val date=if(millis==null) return "" else  Date(millis)
        return if ("com.ixlator.genesis".contains("roost")) {
            SimpleDateFormat(dateFormatForSubscriptionCard, Locale.getDefault()).format(date)
        } else {
            SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(date)
        }
    }

    /**
     * Starts from now, or from purchaseTime when one is recorded and the id is not the test id,
     * then adds a term chosen by id: monthly one month, annual one year, lifetime fifty years,
     * test purchase one day. An unknown id adds nothing. For example, a recorded purchase time
     * with android_annual yields that same moment one year later.
     */
    private fun determineExpirationDate(subscriptionId: String): Date {
        return Calendar.getInstance().apply {
            if (subscriptionId != "android.test.purchased" && purchaseTime != null) {
                timeInMillis = purchaseTime!!
            }
            when (subscriptionId) {
                "android_monthly" -> {
                    add(Calendar.MONTH, 1)
                }
                "android_annual" -> {
                    add(Calendar.YEAR, 1)
                }
                "android_test_monthly" -> {
                    add(Calendar.YEAR, 1)
                    }
                "android_lifetime" -> {
                    add(Calendar.YEAR, 50)
                }
                "android.test.purchased" -> {
                    add(Calendar.DAY_OF_MONTH, 1)
                }
            }
        }.time.time.run {
            Date(this)
        }
    }

    fun checkUserSubscriptionRenewalStatus(lastExpiryToSave: Long?) {
        if (!activeSubscriptionId.isNullOrEmpty()) {
            Purchases.sharedInstance.getPurchaserInfoWith(onSuccess = { purchaserInfo ->
                if (purchaserInfo.activeSubscriptions.isEmpty() && purchaserInfo.entitlements["all-meditations"]?.isActive != true) {
                    isUserSubscribed.set(false)
                    // On lapse the caller-supplied last expiry is saved, and it becomes an empty
                    // string when null.
                    preferenceManager?.setExpirationDate(
                        determineExpirationDate(
                            lastExpiryToSave
                        )
                    )
                } else {
                    isUserSubscribed.set(true)
                    // If subscriptions are active but the entitlement is missing, the previously
                    // saved date is left unchanged.
                    purchaserInfo.entitlements["all-meditations"]?.let {
                        preferenceManager?.setExpirationDate(
                            determineExpirationDate(
                                it.expirationDate?.time
                            )
                        )

                    }
                }
                preferenceManager?.setUserPremium(isUserSubscribed.get())
                preferenceManager?.setSubscriptionSource("android")
                purchaseCallbacks?.onStatusCompleted(isUserSubscribed.get(), activeSubscriptionId == "android_lifetime",activeSubscriptionId!!)
            })

        } else {
            isUserSubscribed.set(false)
            purchaseCallbacks?.onStatusCompleted(isUserSubscribed.get(), false,"")
        }
    }

    fun getActiveSubscription() {
        Purchases.sharedInstance.getPurchaserInfoWith(onSuccess = { purchaserInfo ->
            if (purchaserInfo.activeSubscriptions.isEmpty() && purchaserInfo.entitlements["all-meditations"]?.isActive != true) {
                preferenceManager?.setUserPremium(false)
                purchaseCallbacks?.onNoSubscriptionExistent()
            } else {
                // A missing entitlement in this branch sends no callback.
                purchaserInfo.entitlements["all-meditations"]?.let {
                    purchaseTime = it.originalPurchaseDate.time
                    activeSubscriptionId = it.productIdentifier
                    subscriptionReceived.set(true)
                    // The inner call builds the expiry from the recorded original purchase date
                    // plus the product's term, not from the entitlement's own expiration date; the
                    // outer call formats it.
                    preferenceManager?.setExpirationDate(determineExpirationDate(determineExpirationDate(it.productIdentifier).time))
                    preferenceManager?.setUserPremium(true)
                    purchaseCallbacks?.onStatusCompleted(true, it.productIdentifier=="android_lifetime", it.productIdentifier)
                }
            }
        })
    }



    fun retrieveUserSubscription() {
        // Reset so observers see false until the query succeeds.
        subscriptionReceived.set(false)
        Purchases.sharedInstance.getPurchaserInfoWith(onSuccess = { purchaserInfo ->
            subscriptionReceived.set(true)
            purchaserInfo.entitlements["all-meditations"]?.let {
                // A missing expiration date is reported as 0.
                purchaseCallbacks?.onSubscriptionReceived(it.productIdentifier, it.expirationDate?.time ?: 0)
            }
        })
    }


}
