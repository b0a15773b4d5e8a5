/*
 * Opens the privacy policy from sign-up and the terms from the first pricing-plans screen. For
 * each page it checks the destination, the app bar title, the URL the WebView last loaded from
 * android_asset, and that the asset file itself holds the same title as an h1. The second page is
 * reached by going back from privacy and navigating to the pricing screen by action id, without
 * any account being created.
 */
package com.ixlator.genesis.feature.authentication

import android.webkit.WebView
import com.ixlator.genesis.R
import com.ixlator.genesis.backend.BackendServer
import com.ixlator.genesis.feature.onboarding.NewUser
import com.ixlator.genesis.feature.onboarding.toSignUp
import com.ixlator.genesis.feature.premium.FirstPricingPlansFragment
import com.ixlator.genesis.feature.termsprivacy.TermsAndPrivacyBaseFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 8: the privacy policy (from sign up) and the terms (from the first paywall) load their pages
 * from the app's assets.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1600dp-h2400dp")
class TermsPrivacyTest {

    private val app = NewUser()

    @Before
    fun startBackend() {
        BackendServer.start(8642)
    }

    @After
    fun stopBackend() {
        BackendServer.stop()
        app.close()
    }

    /**
     * Opens the asset through the activity's AssetManager, so a renamed file fails on open and a
     * wrong heading fails the contains check; for example, privacy_policy.html must hold
     * <h1>Privacy Policy</h1>.
     */
    private fun assertPage(destination: Int, title: String, asset: String) {
        assertEquals(destination, app.currentDestination)
        val page = app.fragment<TermsAndPrivacyBaseFragment>()
        assertEquals(title, page.binding.appbar.title)
        val webView: WebView = page.binding.webView
        assertEquals("file:///android_asset/$asset", shadowOf(webView).lastLoadedUrl)
        assertTrue(app.activity.assets.open(asset).reader().readText().contains("<h1>$title</h1>"))
    }

    @Test
    fun privacyFromSignUpAndTermsFromTheFirstPaywallLoadTheirPages() {
        app.toSignUp().binding.privacyPolicyText.performClick()
        app.settle(500)
        assertPage(R.id.privacyPolicyFragment, "Privacy Policy", "privacy_policy.html")

        app.activity.onBackPressed()
        app.settle(500)
        // Jumps by navigation action, so no sign-up is needed to reach the terms link.
        app.navController.navigate(R.id.action_signUpFragment_to_firstPricingPlansFragment)
        app.settle(500)
        app.fragment<FirstPricingPlansFragment>().binding.termsAndConditions.performClick()
        app.settle(500)
        assertPage(R.id.termsAndConditionsFragment, "Terms and Conditions", "terms_and_conditions.html")
    }
}
