/*
 * Walks a freshly signed-up user from the first paywall into explore the app and checks both ways
 * out of it. The day 1 button opens the session for the first meditation of the user's first core
 * pack, and the explore button goes on to the dashboard. Every test runs on a large configured
 * screen, and an in-process backend serves the packs.
 */
package com.ixlator.genesis.feature.onboarding

import android.view.View
import com.ixlator.genesis.R
import com.ixlator.genesis.backend.BackendServer
import com.ixlator.genesis.feature.dashboard.AppDriver
import com.ixlator.genesis.feature.meditation.MeditationSessionFragmentArgs
import com.ixlator.genesis.feature.premium.FirstPricingPlansFragment
import com.ixlator.genesis.feature.premium.FirstPricingPlansFragmentArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 10: explore the app, where a new user lands when closing the first paywall after sign-up:
 * the chosen goal, day 1 of the user's first core pack, or on to the dashboard.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1600dp-h2400dp")
class ExploreTheAppTest {

    private val app = AppDriver()

    @Before
    fun startBackend() {
        BackendServer.start(8642)
    }

    @After
    fun stopBackend() {
        BackendServer.stop()
        // Stops the driver's background work after each test.
        app.close()
    }

    /**
     * Waits first for the destination, then for the loading indicator to hide, which marks the
     * packs and meditations as loaded.
     */
    private fun exploreTheApp(): ExploreTheAppFragment {
        app.waitFor("explore the app") { app.currentDestination == R.id.exploreTheAppFragment }
        val explore = app.fragment<ExploreTheAppFragment>()
        app.waitFor("the packs and meditations") { explore.binding.loadingIndicator.visibility == View.GONE }
        return explore
    }

    @Test
    fun afterSignUpThePaywallLeadsHereWhereDay1OpensTheFirstMeditation() {
        app.signUp("explore@example.com", goal = "perf", voice = "julianna")
        app.launchDashboard()
        // Sign-up ends on the first paywall (isFromSignUp); closing it leads here.
        app.navController.navigate(
            R.id.firstPricingPlansFragment,
            FirstPricingPlansFragmentArgs.Builder().setIsFromSignUp(true).build().toBundle()
        )
        app.idle()
        // Closing a paywall opened with isFromSignUp set to true leads to explore the app.
        app.fragment<FirstPricingPlansFragment>().binding.closeButton.performClick()
        app.idle()

        var explore = exploreTheApp()
        // The heading shows the title of the perf goal chosen at sign-up.
        assertEquals("Perform Your Best", explore.binding.stressLess.text.toString())
        explore.binding.day1MeditationButton.performClick()
        app.idle()
        assertEquals(R.id.meditationSessionFragment, app.currentDestination)
        // Day 1 of core pack 1 for "perf" with julianna: pack 12.
        val meditation = MeditationSessionFragmentArgs.fromBundle(app.fragment<androidx.fragment.app.Fragment>().requireArguments()).meditation!!
        // Pack 12, meditation 1 is what the goal and voice chosen at sign-up map to.
        assertEquals(12 to 1, meditation.packId to meditation.meditationId)

        // Back returns to explore the app, and its loading is awaited again.
        app.activity.onBackPressed()
        app.idle()
        explore = exploreTheApp()
        explore.binding.exploreTheApp.performClick()
        app.idle()
        assertEquals(R.id.dashboardFragment, app.currentDestination)
    }
}
