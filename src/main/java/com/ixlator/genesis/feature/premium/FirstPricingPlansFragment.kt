/*
 * Shows the first subscription offer screen and lets the user buy the annual plan or leave it.
 * When the view is created it warns if the device is offline, starts a background lookup of the
 * advertising id and loads products through handleProducts. It also wires a SubscriptionHandler to
 * PurchaseCallbacks, so that an expiration time fetched for a bought item triggers a renewal
 * check. Both leaving and post-purchase navigation depend on the navigation arguments isFromSignUp
 * and isFromMeditationSession. A purchase whose "all-meditations" entitlement is active marks the
 * user premium in PreferenceManager before navigating on.
 */
package com.ixlator.genesis.feature.premium

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.ixlator.genesis.R
import com.ixlator.genesis.architecture.repository.ProductRepository
import com.ixlator.genesis.databinding.FragmentFirstPricingPlansBinding
import com.ixlator.genesis.feature.shared.IxlatorFragment
import com.ixlator.genesis.storage.preference.PreferenceManager
import com.ixlator.genesis.util.handleProducts
import com.ixlator.genesis.util.isNetworkAvailable
import com.ixlator.genesis.util.showWithMargins
import com.ixlator.genesis.util.tracking.AnalyticsManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.auth.GooglePlayServicesAvailabilityException
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.material.snackbar.Snackbar
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchasePackageWith
import java.io.IOException
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FirstPricingPlansFragment :
    IxlatorFragment<FragmentFirstPricingPlansBinding, PricingPlansViewModel>(R.layout.fragment_first_pricing_plans) {
    /**
     * Assigned in onViewCreated before the SubscriptionHandler that receives it is built.
     */
    private lateinit var purchaseCallbacks: PurchaseCallbacks
    /**
     * Stays null until onViewCreated creates it, so the callback reaches it through a safe call.
     */
    private var subscriptionHandler: SubscriptionHandler? = null
    private val args: FirstPricingPlansFragmentArgs by navArgs()
    private val preferenceManager: PreferenceManager by inject()
    override val viewModel: PricingPlansViewModel by viewModel()
    private val analyticsManager: AnalyticsManager by inject()
    private val productRepository: ProductRepository by inject()

    override fun provideToolbar(): Toolbar? = null
    /**
     * Private and never assigned in this class, so it is always false when read in onViewCreated.
     */
    private var hasSubscription: Boolean = false
    /**
     * getAdvertisingIdInfo is a blocking call, so it runs on a new Thread and not on the main
     * thread; the result lands in IDFA only when a non-null Info comes back.
     */
    private fun getIdThread() {

        Thread {
            var info: AdvertisingIdClient.Info? = null
            try {
                info = AdvertisingIdClient.getAdvertisingIdInfo(requireContext())
            } catch (e: IOException) {
                // The advertising id stays empty when it can't be fetched.
            } catch (e: GooglePlayServicesAvailabilityException) {
            } catch (e: GooglePlayServicesNotAvailableException) {
            }
            if (info != null) {
                IDFA = info.id
            }

        }.start()
    }

    /**
     * Written from the background thread started by getIdThread; it keeps its initial value if the
     * lookup fails.
     */
    private var IDFA: String = ""
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The offline case only shows a warning; the rest of the setup below still runs.
        if (!requireContext().isNetworkAvailable()) {
            Snackbar.make(binding.root, getString(R.string.generic_no_internet_error), Snackbar.LENGTH_SHORT).apply { showWithMargins() }
        }
        getIdThread()
        // The prices shown come from the products fetched here (after sign-up no other screen has
        // fetched them yet).
        handleProducts(productRepository)
        // The callback only reacts when isBought is true, forwarding the possibly null
        // expirationTime to the handler's renewal check.
        purchaseCallbacks = object : PurchaseCallbacks {

            override fun onExpirationTimeFetched(
                sku: String,
                purchaseTime: Long,
                token: String,
                expirationTime: Long?,
                isBought: Boolean
            ) {

                if (isBought) {
                    subscriptionHandler?.checkUserSubscriptionRenewalStatus(expirationTime)
                }
            }
        }
        // Built after purchaseCallbacks because it takes them; a callback that arrived before this
        // assignment would find subscriptionHandler null and do nothing.
        subscriptionHandler = SubscriptionHandler(preferenceManager, purchaseCallbacks, requireContext())
        analyticsManager.trackSubscriptionScreenType("specialOffer")
        // Because hasSubscription is false, a user already stored as premium gets isUserPremium
        // set to true.
        if (preferenceManager.isUserPremium()) {
            viewModel.isUserPremium.set(!hasSubscription)
        }

        binding.closeButton.setOnClickListener {

            // Ignores clicks that arrive after the fragment has been detached, where
            // findNavController would fail.
            if (!isAdded) return@setOnClickListener

            // The action ids belong to this destination, so navigating after the controller has
            // already moved on (for example on a double tap) would be rejected; the check skips
            // those clicks.
            if (findNavController().currentDestination?.id == R.id.firstPricingPlansFragment) {
                // isFromSignUp wins over isFromMeditationSession: with both true the user goes to
                // the explore screen, and with both false to the dashboard.
                when {
                    args.isFromSignUp -> findNavController().navigate(R.id.action_firstPricingPlansFragment_to_exploreTheAppFragment)
                    args.isFromMeditationSession -> findNavController().navigate(R.id.action_firstPricingPlansFragment_to_nav_graph)
                    else -> findNavController().navigate(R.id.dashboardFragment)
                }
            }
        }

        // Same exit routing as the close button.
        binding.notRightNowButton.setOnClickListener {

            if (!isAdded) return@setOnClickListener

            if (findNavController().currentDestination?.id == R.id.firstPricingPlansFragment) {
                when {
                    args.isFromSignUp -> findNavController().navigate(R.id.action_firstPricingPlansFragment_to_exploreTheAppFragment)
                    args.isFromMeditationSession -> findNavController().navigate(R.id.action_firstPricingPlansFragment_to_nav_graph)
                    else -> findNavController().navigate(R.id.dashboardFragment)
                }
            }
        }

        binding.termsAndConditions.setOnClickListener {

            if (!isAdded) return@setOnClickListener
            analyticsManager.trackEvent("subscribe_click_termsConditions")
            findNavController().navigate(R.id.action_firstPricingPlansFragment_to_termsAndConditionsFragment)
        }

        binding.privacyPolicyText.setOnClickListener {

            if (!isAdded) return@setOnClickListener

            analyticsManager.trackEvent("subscribe_click_privacyPolicy")
            findNavController().navigate(R.id.action_firstPricingPlansFragment_to_privacyPolicyFragment)
        }

        binding.tryFreeButton.setOnClickListener {

            // Offerings are fetched first and the current offering's annual package is then
            // bought; both onError handlers are empty, so a failure leaves the screen as it is.
            Purchases.sharedInstance.getOfferingsWith(
                onError = { },
                onSuccess = { offerings ->
                    Purchases.sharedInstance.purchasePackageWith(
                        requireActivity(),
                        offerings.current?.annual!!,
                        onError = { _, _ -> },
                        onSuccess = { _, purchaserInfo ->

                            val entitlement = purchaserInfo.entitlements["all-meditations"]
                            if (entitlement?.isActive == true) {

                                // Saved before navigating, so the next screen already sees the
                                // user as premium.
                                preferenceManager.setUserPremium(true)

                                // After a purchase, sign-up goes to the explore screen and a
                                // meditation session returns to the nav graph. Any other entry
                                // opens the full pricing plans screen.
                                if (!args.isFromSignUp) {
                                    if (args.isFromMeditationSession) {
                                        findNavController().navigate(R.id.action_firstPricingPlansFragment_to_nav_graph)
                                    } else {
                                        // Here isFromMeditationSession is always false, so that is
                                        // the value passed on. popUpTo clears the back stack above
                                        // the dashboard, so Back from the pricing plans screen
                                        // returns to the dashboard.
                                        findNavController().navigate(
                                            FirstPricingPlansFragmentDirections
                                                .actionFirstPricingPlansFragmentToPricingPlansFragment()
                                                .setIsFromMeditationSession(args.isFromMeditationSession),
                                            navOptions {
                                                popUpTo = R.id.dashboardFragment
                                            })
                                    }
                                } else {
                                    findNavController().navigate(R.id.action_firstPricingPlansFragment_to_exploreTheAppFragment)
                                }
                            }

                        }
                    )
                }
            )

        }
    }
}
