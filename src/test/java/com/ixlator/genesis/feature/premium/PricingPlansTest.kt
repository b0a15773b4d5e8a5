package com.ixlator.genesis.feature.premium

import android.view.View
import com.ixlator.genesis.R
import com.ixlator.genesis.backend.BackendServer
import com.ixlator.genesis.feature.dashboard.AppDriver
import com.revenuecat.purchases.TestBilling
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 9: the first paywall and the pricing plans: the prices from the backend's products, "try
 * free" through the billing stand-in (which answers unpaid: the user stays free), and the
 * subscription a purchase gives when test code lets it go through.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1600dp-h2400dp")
class PricingPlansTest {

    private val app = AppDriver()

    @Before
    fun startBackend() {
        BackendServer.start(8642)
    }

    @After
    fun stopBackend() {
        BackendServer.stop()
        TestBilling.reset()
        app.close()
    }

    /** The first paywall as a free user reaches it: the drawer's subscribe entry. */
    private fun openFirstPaywall(): FirstPricingPlansFragment {
        val dashboard = app.launchDashboard()
        dashboard.binding.navView.menu.performIdentifierAction(R.id.nav_menu_subscribe, 0)
        app.settle()
        assertEquals(R.id.firstPricingPlansFragment, app.currentDestination)
        val paywall = app.fragment<FirstPricingPlansFragment>()
        app.waitFor("the products") { paywall.binding.annualPrice.text.contains("59.99") }
        return paywall
    }

    @Test
    fun theFirstPaywallShowsThePriceAndTryFreeLeavesTheUserFree() {
        app.signUp("paywall@example.com")
        val paywall = openFirstPaywall()

        assertEquals("7 days free, then $59.99 per year", paywall.binding.annualPrice.text.toString())
        assertEquals(View.VISIBLE, paywall.binding.tryFreeButton.visibility)
        paywall.binding.tryFreeButton.performClick()
        app.settle()
        // The billing stand-in makes no purchase: nothing changes.
        assertEquals(R.id.firstPricingPlansFragment, app.currentDestination)
        assertFalse(app.preferenceManager.isUserPremium)

        paywall.binding.notRightNowButton.performClick()
        app.idle()
        assertEquals(R.id.dashboardFragment, app.currentDestination)
    }

    @Test
    fun aPurchaseLetThroughByTheTestShowsThePlansWithTheSubscription() {
        app.signUp("purchase@example.com")
        val paywall = openFirstPaywall()

        TestBilling.letPurchasesGoThrough(true)
        paywall.binding.tryFreeButton.performClick()
        app.settle()

        assertTrue(app.preferenceManager.isUserPremium)
        assertEquals(R.id.pricingPlansFragment, app.currentDestination)
        val plans = app.fragment<PricingPlansFragment>()
        app.waitFor("the subscription card") { Regex("\\d{4}").containsMatchIn(plans.binding.subscribedValidPeriod.text) }
        app.settle()
        assertEquals("$9.99", plans.binding.monthlyPrice.text.toString())
        assertEquals("$199.99", plans.binding.lifetimePrice.text.toString())
        assertEquals(View.VISIBLE, plans.binding.subscribedCard.visibility)
        assertEquals(View.INVISIBLE, plans.binding.annualCard.visibility)
        assertEquals("Annual Subscription", plans.binding.subscribedInfo.text.toString())
        assertTrue(plans.binding.subscribedValidPeriod.text.startsWith("Valid until "))

        // Closing the plans goes back to the dashboard.
        plans.binding.closeButton.performClick()
        app.idle()
        assertEquals(R.id.dashboardFragment, app.currentDestination)
    }
}
