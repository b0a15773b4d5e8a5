/*
 * Exposes premium status, product data and subscription text to a pricing screen through
 * data-binding observables. The product fields are taken from Premium, the expiry text is read
 * from preferences at construction, and premium status is loaded in init.
 */
package com.ixlator.genesis.feature.premium

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.ixlator.genesis.model.Product
import com.ixlator.genesis.storage.preference.PreferenceManager
import com.ixlator.genesis.util.Premium

class PricingPlansViewModel(val preferenceManager: PreferenceManager) : ViewModel() {

    val isUserPremium = ObservableField<Boolean>()
    val annualProduct: ObservableField<Product> = Premium.annualProduct
    val monthlyProduct: ObservableField<Product> = Premium.monthlyProduct
    val lifetimeProduct: ObservableField<Product> = Premium.lifetimeProduct
    /**
     * Read once when the view model is built, so a later change to the stored expiration date does
     * not update this field.
     */
    val subscriptionValidity = ObservableField<String>(preferenceManager.getExpirationDate())
    val subscriptionInfo = ObservableField<String>("Annual Subscription")
    val isLifetimeSubscription = ObservableBoolean(false)
    init {
        isUserPremium.set(preferenceManager.isUserPremium())
    }
}
