/*
 * Drives the whole app through AppDriver against a local BackendServer on port 8642, which is
 * started before each test and stopped after it. The test signs up and puts two earlier sessions
 * straight onto the backend through the SDK client. It then opens the dashboard so those sessions
 * load into SessionRepository. Only then does it navigate to the session end screen with a
 * duration and a meditation, check its views and what reached the backend, and follow the next and
 * done buttons through the expanded screen back to the dashboard.
 */
package com.ixlator.genesis.feature.sessionend

import android.view.View
import android.widget.ImageView
import com.ixlator.android.sdk.DragonDataClient
import com.ixlator.genesis.R
import com.ixlator.genesis.architecture.repository.SessionRepository
import com.ixlator.genesis.backend.BackendServer
import com.ixlator.genesis.feature.dashboard.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Job 14: after a meditation on the third day in a row, session end ticks three days, shows the
 * three-day streak badge, stores the session and the badge on the backend, and its next button
 * opens the expanded session end with the streak and the badge lists.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1600dp-h2400dp")
class SessionEndTest : KoinComponent {

    private val app = AppDriver()
    private val apiGatewayClient: DragonDataClient by inject()
    private val sessionRepository: SessionRepository by inject()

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
     * Puts a session ending daysAgo days back at the current time of day. meditationId = 3 -
     * daysAgo gives day 2 meditation 1 and day 1 meditation 2, and the duration is sent in
     * seconds, so 10 minutes becomes 600.
     */
    private fun putSession(daysAgo: Int, minutes: Int) {
        val end = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -daysAgo) }
        val session = com.ixlator.android.sdk.model.Session().apply {
            userId = app.preferenceManager.userId
            themeId = ""
            packId = 1
            meditationId = 3 - daysAgo
            endDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ", Locale.getDefault()).format(end.time)
            duration = BigDecimal.valueOf(minutes * 60L)
            goal = "stress"
        }
        // The token is fetched on the test thread and captured by the call that onBackground runs.
        val token = app.idToken()
        app.onBackground { apiGatewayClient.sessionPut(token, session) }
    }

    /**
     * Robolectric's drawable shadow gives the resource id the drawable was created from, so views
     * are compared by resource id.
     */
    private fun drawableOf(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun theThirdDayInARowEarnsTheStreakBadgeShownOnBothEndScreens() {
        app.signUp("streak@example.com")
        putSession(daysAgo = 2, minutes = 10)
        putSession(daysAgo = 1, minutes = 10)
        app.launchDashboard()
        // Waits until both put sessions are in SessionRepository before the end screen is opened.
        app.waitFor("the sessions") { sessionRepository.sessions.size == 2 }
        // Picks meditation 3 of pack 1, the one neither put session used.
        val meditation = app.meditationRepository.meditationsFromServer.first { it.packId == 1 && it.meditationId == 3 }

        // The meditation screen hands over its duration in minutes and the meditation.
        app.navController.navigate(
            R.id.sessionEndFragment,
            SessionEndFragmentArgs.Builder().setMeditationDuration(10).setMeditation(meditation).build().toBundle()
        )
        app.settle()
        val end = app.fragment<SessionEndFragment>()
        with(end.binding) {
            assertEquals("Congratulations!", title.text.toString())
            // Three ticks stand for the two earlier days and today; the fourth and fifth circles
            // are gone.
            assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE),
                listOf(firstDay, secondDay, thirdDay, fourthDay, fifthDay).map { it.visibility })
            assertEquals(listOf(R.drawable.ic_check, R.drawable.ic_check, R.drawable.ic_check),
                listOf(firstDay, secondDay, thirdDay).map { drawableOf(it) })
            assertEquals(View.VISIBLE, achievementBadge.visibility)
            assertEquals(R.drawable.img_streak_3_on, drawableOf(achievementBadge))
            assertEquals("Next", doneButton.text.toString())
        }
        // Today's session and the badge reach the backend.
        val userId = app.preferenceManager.userId
        app.waitFor("session and badge on the backend") {
            app.onBackground {
                val token = app.idToken()
                // 3 is the two put sessions plus today's; the token is fetched again on each try.
                apiGatewayClient.sessionIdentityidGet(userId, token).elements.size == 3 &&
                    apiGatewayClient.badgeIdentityidGet(userId, token).elements.any { it.type == "streak" && it.numDays == 3 }
            }
        }

        // Next opens the expanded screen: 3 days in a row and the first streak badge on.
        end.binding.doneButton.performClick()
        app.settle()
        assertEquals(R.id.expandedSessionEndFragment, app.currentDestination)
        val expanded = app.fragment<ExpandedSessionEndFragment>()
        assertEquals("3", expanded.binding.currentStreak.text.toString())
        val streakBadges = app.itemsOf(expanded.binding.streakRv).map { drawableOf(it as ImageView) }
        // The 3-day badge is on, and the next two, 5 and 7, are off.
        assertEquals(listOf(R.drawable.img_streak_3_on, R.drawable.img_streak_5_off, R.drawable.img_streak_7_off), streakBadges.take(3))
        assertEquals(9, streakBadges.size)
        assertEquals(10, app.itemsOf(expanded.binding.minutesRv).size)
        expanded.binding.doneButton.performClick()
        app.settle()
        assertEquals(R.id.dashboardFragment, app.currentDestination)
    }
}
