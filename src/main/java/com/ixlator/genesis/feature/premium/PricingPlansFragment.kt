/*
 * Shows the pricing plans screen and, for premium users, a card with their current plan and its
 * expiry date. On view creation it starts a background lookup of the advertising id. It then
 * builds a PurchaseCallbacks object and hands it to a SubscriptionHandler, whose results feed the
 * premium state, the lifetime flag and the card text into the view model. Navigation arguments
 * record whether the screen was opened from sign-up, from a meditation session or from the
 * change-subscription button, which decides where closing leads. The hasSubscription flag marks
 * the change-subscription route: while it is true, the premium view stays hidden so the plans
 * remain visible.
 */
package com.ixlator.genesis.feature.premium

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ObservableBoolean
import androidx.navigation.fragment.findNavController
import com.ixlator.android.sdk.DragonDataClient
import com.ixlator.genesis.R
import com.ixlator.genesis.databinding.FragmentPricingPlansBinding
import com.ixlator.genesis.feature.shared.IxlatorFragment
import com.ixlator.genesis.feature.shared.navAnimations
import com.ixlator.genesis.storage.preference.PreferenceManager
import com.ixlator.genesis.util.handlePricingPlan
import com.ixlator.genesis.util.tracking.AnalyticsManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.auth.GooglePlayServicesAvailabilityException
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getPurchaserInfoWith
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

class PricingPlansFragment :
    IxlatorFragment<FragmentPricingPlansBinding, PricingPlansViewModel>(R.layout.fragment_pricing_plans) {

  override val viewModel: PricingPlansViewModel by viewModel()
  private val preferenceManager: PreferenceManager by inject()
  private val apiGatewayClient: DragonDataClient by inject()
  private val analyticsManager: AnalyticsManager by inject()
  private var isFromMeditationSession = false
  private var isFromSignUp = false
  /**
   * True when the screen was opened through the change-subscription button. It keeps the premium
   * view hidden and skips fetching the active subscription, and a finished purchase clears it.
   */
  private var hasSubscription = ObservableBoolean(false)
  /**
   * Stays empty until the background lookup succeeds; any of the caught failures leaves it empty.
   */
  private var IDFA: String = ""
  var purchaseCallbacks: PurchaseCallbacks? = null
  private var subscriptionHandler: SubscriptionHandler? = null
  private fun getIdThread() {
    // The lookup runs on its own thread because the advertising id client blocks on Google Play
    // services and may not be called on the main thread.
    Thread {
      var adInfo: AdvertisingIdClient.Info? = null
      try {
        adInfo = AdvertisingIdClient.getAdvertisingIdInfo(requireContext())
      } catch (e: IOException) {
        // Error connecting to Google Play services; the id stays empty.
      } catch (e: GooglePlayServicesAvailabilityException) {
        // Recoverable error connecting to Google Play services; the id stays empty.
      } catch (e: GooglePlayServicesNotAvailableException) {
        // Google Play services is not available entirely.
      }
      if (adInfo != null) {
        IDFA = adInfo.id
      }
    }.start()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    getIdThread()
    // The callbacks use subscriptionHandler, which stays null until the statement after this
    // object is built, so the safe calls skip it while it is null.
    purchaseCallbacks =
      object : PurchaseCallbacks {
        override fun onBillingStatusFetched(sku: String) {
          prepareSubscriptionCard(sku)
        }

        override fun onExpirationTimeFetched(
          sku: String,
          purchaseTime: Long,
          token: String,
          expirationTime: Long?,
          isBought: Boolean
        ) {
          subscriptionHandler?.checkUserSubscriptionRenewalStatus(expirationTime)
        }

        override fun onNoSubscriptionExistent() {
          subscriptionHandler?.retrieveUserSubscription()
        }

        // A completed purchase clears the change-subscription flag, so a following status result
        // can show the premium view again.
        override fun onPurchaseFinished(sku: String, purchaseTime: Long, token: String) {
          hasSubscription.set(false)
        }

        override fun onPurchaseSaved(sku: String, expirationTime: Long) {
          subscriptionHandler?.checkUserSubscriptionRenewalStatus(expirationTime)
          prepareSubscriptionCard(sku)
        }

        // The premium view appears only when hasSubscription is false. The preference stores the
        // raw billing value, so a later open without the flag shows premium again.
        override fun onStatusCompleted(isUserPremium: Boolean, isLifeTimeSubscription: Boolean, sku: String) {
          viewModel.isUserPremium.set(isUserPremium && !hasSubscription.get())
          preferenceManager.setUserPremium(isUserPremium)
          viewModel.isLifetimeSubscription.set(isLifeTimeSubscription)
          if (isUserPremium) {
            prepareSubscriptionCard(sku)
          }
        }

        override fun onSubscriptionReceived(sku: String, expirationTime: Long) {
          prepareSubscriptionCard(sku)
        }
      }
    // The handler is built before the arguments are read, but it is asked for the active
    // subscription only after hasSubscription has its argument value.
    subscriptionHandler = SubscriptionHandler(preferenceManager, purchaseCallbacks, requireContext())
    // With no arguments, all three flags keep their false defaults.
    arguments?.let {
      isFromSignUp = PricingPlansFragmentArgs.fromBundle(it).isFromSignUp
      hasSubscription.set(PricingPlansFragmentArgs.fromBundle(it).hasSubscription)
      isFromMeditationSession = PricingPlansFragmentArgs.fromBundle(it).isFromMeditationSession
    }
    // This relies on the stored premium flag, so the screen type is tracked before any billing
    // result arrives. The active subscription is fetched only when the premium view will be shown.
    if (preferenceManager.isUserPremium()) {
      analyticsManager.trackSubscriptionScreenType("subscribed")
      viewModel.isUserPremium.set(!hasSubscription.get())
      if (!hasSubscription.get()) {
        subscriptionHandler?.getActiveSubscription()
      }
    } else {
      analyticsManager.trackSubscriptionScreenType("standard")
    }
    binding.apply {
      closeButton.setOnClickListener {
        // Branches are checked in order, so a meditation-session origin wins over sign-up; any
        // other origin just pops back.
        when {
          isFromMeditationSession -> {
            if (isAdded) {
              findNavController().currentDestination?.apply {
                // Checking the current destination stops a second tap, made after navigation has
                // already left this screen, from firing an action the new destination does not
                // own.
                if (id == R.id.pricingPlansFragment) {
                  findNavController().navigate(
                    PricingPlansFragmentDirections.actionPricingPlansFragmentToDashboardFragment(),
                    navAnimations
                  )
                }
              }
            }
          }
          isFromSignUp -> {
            if (isAdded) {
              findNavController().currentDestination?.apply {
                if (id == R.id.pricingPlansFragment) {
                  findNavController().navigate(
                    R.id.action_pricingPlansFragment_to_exploreTheAppFragment, null,
                    navAnimations
                  )
                }
              }
            }
          }
          else -> {
            if (isAdded) {
              findNavController().currentDestination?.apply {
                if (id == R.id.pricingPlansFragment) {
                  findNavController().popBackStack()
                }
              }
            }
          }
        }
      }
      policyButton.setOnClickListener {
        findNavController().currentDestination?.apply {
          if (id == R.id.pricingPlansFragment) {
            findNavController()
              .navigate(R.id.action_pricingPlansFragment_to_privacyPolicyFragment, null, navAnimations)
          }
        }
        analyticsManager.trackEvent("subscribe_click_privacyPolicy")
      }
      termsButton.setOnClickListener {
        findNavController().currentDestination?.apply {
          if (id == R.id.pricingPlansFragment) {
            findNavController()
              .navigate(R.id.action_pricingPlansFragment_to_termsAndConditionsFragment, null, navAnimations)
          }
        }
        analyticsManager.trackEvent("subscribe_click_termsConditions")
      }
      changeSubscriptionButton.setOnClickListener {
        findNavController().currentDestination?.apply {
          // Reopens this same screen with hasSubscription set to true, so a premium user sees the
          // plans instead of their subscription card.
          if (id == R.id.pricingPlansFragment && isAdded && preferenceManager.isUserPremium()) {
            findNavController().navigate(
              PricingPlansFragmentDirections.actionPricingPlansFragmentToPricingPlansFragment().setHasSubscription(true)
            )
          }
        }
      }
    }
  }

  /**
   * A sku of "none" leaves the card untouched. Otherwise the plan text is set straight away, and
   * the expiry is filled in from the purchaser info callback, whose errors are ignored.
   */
  private fun prepareSubscriptionCard(sku: String) {
    if (sku != "none") {
      Purchases.sharedInstance.getPurchaserInfoWith(onError = {}) { purchaserInfo ->
        // Without an active subscription, only an active entitlement shows the card's validity.
        if (purchaserInfo.activeSubscriptions.isEmpty() &&
          purchaserInfo.entitlements["all-meditations"]?.isActive != true
        ) { return@getPurchaserInfoWith }
        // Only the expiration date of the all-meditations entitlement is shown; without one, the
        // validity field keeps its previous value.
        purchaserInfo.entitlements["all-meditations"]?.expirationDate?.let {
          val time = it.time
          val expirationDate = if ("com.ixlator.genesis".contains("roost")) {
            SimpleDateFormat(dateFormatForSubscriptionCard, Locale.getDefault()).format(time)
          } else {
            // This pattern gives a month abbreviation, a two-digit day and a four-digit year; the
            // other pattern also adds hours, minutes and seconds.
            SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(time)
          }
          viewModel.subscriptionValidity.set(expirationDate)
        }
      }
      viewModel.subscriptionInfo.set(sku.handlePricingPlan(context))
    }
  }

  override fun provideToolbar(): Toolbar? = null

  companion object {
    const val testProduct = "android.test.purchased"
    /**
     * Using premiumLifetime before its declaration works because const values are inlined at
     * compile time, so the array never sees an uninitialised entry.
     */
    val inAppSkus: Array<String> = arrayOf(premiumLifetime, testProduct)
    const val premiumLifetime = "android_lifetime"
    /**
     * The same inlining holds for all three subscription constants declared below this array.
     */
    val subscriptionSkus: Array<String> = arrayOf(premiumMonthly, premiumAnnual, roostTestProduct)
    const val premiumMonthly = "android_monthly"
    const val premiumAnnual = "android_annual"
    const val roostTestProduct = "android_test_monthly"
    const val defaultTestProductId = "android.test.purchased"
    const val expirationDateFormat = "yyyy-MM-dd'T'HH:mm:ss"
    const val dateFormatForSubscriptionCard = "MMM dd, yyyy, HH:mm:ss"
  }
}
