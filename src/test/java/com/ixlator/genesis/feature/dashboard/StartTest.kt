package com.ixlator.genesis.feature.dashboard

import android.view.View
import android.view.WindowManager
import com.ixlator.genesis.R
import com.ixlator.genesis.backend.BackendServer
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
 * Job 0: the app's start from the manifest. The dashboard is the graph's start: a new user is sent
 * on to onboarding, a signed-in user stays on the dashboard; back closes the app on these roots;
 * the notification's extra opens the meditation session, where the screen is kept on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1600dp-h2400dp")
class StartTest {

    private val app = AppDriver()

    @Before
    fun startBackend() {
        BackendServer.start(8642)
    }

    @After
    fun stopBackend() {
        BackendServer.stop()
        app.close()
    }

    @Test
    fun aNewUserIsSentOnToOnboardingWhereBackClosesTheApp() {
        val activity = app.launch()

        assertEquals(R.id.onboardingFragment, app.currentDestination)
        assertFalse(app.preferenceManager.hasReachedDashboard)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aSignedInUserSeesTheDashboardWhereBackClosesTheApp() {
        app.signUp("start@example.com")
        val dashboard = app.launchDashboard()

        assertEquals(R.id.dashboardFragment, app.currentDestination)
        assertTrue(app.preferenceManager.hasReachedDashboard)
        assertEquals(View.VISIBLE, dashboard.binding.mainRecycler.visibility)
        assertEquals(View.INVISIBLE, dashboard.binding.loadingBar.visibility)
        app.activity.onBackPressed()
        assertTrue(app.activity.isFinishing)
    }

    @Test
    fun theNotificationExtraOpensTheSessionWithTheScreenKeptOn() {
        app.signUp("notification@example.com")
        app.launch { putExtra("open_meditation_session", true) }

        assertEquals(R.id.meditationSessionFragment, app.currentDestination)
        val keepOn = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        assertTrue(app.activity.window.attributes.flags and keepOn != 0)
        // Back from the session is not a root: it goes back to the dashboard, screen timeout restored.
        app.activity.onBackPressed()
        app.idle()
        assertEquals(R.id.dashboardFragment, app.currentDestination)
        assertFalse(app.activity.isFinishing)
        assertEquals(0, app.activity.window.attributes.flags and keepOn)
    }
}
