/*
 * Checks the achievements screen against sessions and badges stored on an in-process backend, and
 * checks the streak rule of the view model on its own. The first test writes the data through the
 * client on a background thread and lets the dashboard fetch it into the session and badge
 * repositories. It then navigates to achievements and compares each list's drawables with the
 * expected resource ids. The second test fills the session repository directly and reads the
 * streak level from a freshly built view model.
 */
package com.ixlator.genesis.feature.navigation

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ixlator.android.sdk.DragonDataClient
import com.ixlator.genesis.R
import com.ixlator.genesis.architecture.repository.BadgeRepository
import com.ixlator.genesis.architecture.repository.SessionRepository
import com.ixlator.genesis.backend.BackendServer
import com.ixlator.genesis.feature.navigation.MiscTestDriver.idToken
import com.ixlator.genesis.feature.navigation.MiscTestDriver.idle
import com.ixlator.genesis.feature.navigation.MiscTestDriver.nav
import com.ixlator.genesis.feature.navigation.MiscTestDriver.screen
import com.ixlator.genesis.feature.navigation.MiscTestDriver.signUpOnBackend
import com.ixlator.genesis.feature.navigation.MiscTestDriver.startApp
import com.ixlator.genesis.feature.navigation.MiscTestDriver.waitFor
import com.ixlator.genesis.model.Session
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** Job 21: achievements show the streak, minutes and weekly badges the backend's sessions earn. */
@RunWith(RobolectricTestRunner::class)
class AchievementsTest : KoinComponent {

    private val api: DragonDataClient by inject()
    private val sessionRepository: SessionRepository by inject()
    private val badgeRepository: BadgeRepository by inject()
    /**
     * The client calls block on the network, so they run on this thread while the test thread
     * waits on get().
     */
    private val background = Executors.newSingleThreadExecutor()

    @Before
    fun startBackend() {
        // Each test starts its own run of the server on this port, and stopBackend stops it again.
        BackendServer.start(8642)
    }

    @After
    fun stopBackend() {
        BackendServer.stop()
        background.shutdownNow()
    }

    /** Noon, daysAgo days before today, as the backend's end dates are written. */
    private fun noon(daysAgo: Int): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ", Locale.US).format(
        Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -daysAgo); set(Calendar.HOUR_OF_DAY, 12) }.time
    )

    /** The badge images a list shows, each as the drawable resource it was made from. */
    private fun shown(list: RecyclerView): List<Int> = (0 until list.adapter!!.itemCount).map {
        // Each position needs a bound view holder, so the !! fails if a badge lies outside the
        // laid-out part of the list. The shadow reports the resource the drawable was loaded from.
        shadowOf((list.findViewHolderForAdapterPosition(it)!!.itemView as ImageView).drawable).createdFromResId
    }

    /**
     * Builds the expected images for a list: the first count slots come from the on array and the
     * rest from the matching off array, as many as the off array holds. Only the streak and
     * minutes arrays are handled, and any other array pairs with minutes_off_array. For count 1
     * this gives on 0, off 1, off 2 and so on.
     */
    private fun badges(array: Int, count: Int): List<Int> {
        val on = RuntimeEnvironment.getApplication().resources.obtainTypedArray(array)
        val off = RuntimeEnvironment.getApplication().resources.obtainTypedArray(
            if (array == R.array.streak_on_array) R.array.streak_off_array else R.array.minutes_off_array)
        // getResourceId returns -1 for an entry that is not a resource, so a bad entry shows up as
        // a mismatch rather than a crash.
        return (0 until off.length()).map { if (it < count) on.getResourceId(it, -1) else off.getResourceId(it, -1) }
    }

    @Test
    fun theSessionsOnTheBackendEarnTheStreakMinutesAndWeeklyBadgesShown() {
        val userId = signUpOnBackend("achiever@example.com")
        val token = idToken()
        // get() blocks until every put has run and rethrows any failure wrapped in
        // ExecutionException, so the app never starts with partial data.
        background.submit(Callable {
            // Three days in a row up to today, 100 + 100 + 50 minutes.
            listOf(0 to 100, 1 to 100, 2 to 50).forEach { (daysAgo, minutes) ->
                api.sessionPut(token, com.ixlator.android.sdk.model.Session().apply {
                    this.userId = userId; packId = 2; meditationId = 1; goal = "perf"
                    // Duration is stored in seconds, so 100 minutes becomes 6000.
                    endDate = noon(daysAgo); duration = BigDecimal.valueOf(minutes * 60L)
                })
            }
            // The badges those sessions earned: the 3-day streak, and one weekly badge.
            listOf("streak" to 3, "weekly" to 7).forEach { (kind, days) ->
                api.badgePut(token, com.ixlator.android.sdk.model.Badge().apply {
                    // startDate lies days - 1 days back: the streak badge spans today back to 2
                    // days ago, and the weekly badge spans back to 6 days ago.
                    this.userId = userId; type = kind; numDays = days; dateEarned = noon(0); startDate = noon(days - 1)
                })
            }
        }).get()

        // The dashboard (start of a signed-in user) fetches them; the drawer opens achievements.
        val activity = startApp()
        // The dashboard loads off the main thread, so the test polls until all 3 sessions and both
        // badges are in the repositories.
        waitFor("the sessions and badges") { sessionRepository.sessions.size == 3 && badgeRepository.userBadges.size == 2 }
        // This action id is only valid from the dashboard, which is where the signed-in start
        // lands.
        nav(activity).navigate(R.id.action_dashboardFragment_to_achievementsFragment)
        idle()
        val achievements = (screen(activity) as AchievementsFragment).binding

        // One streak badge earned; a minutes badge per 100 minutes.
        assertEquals(badges(R.array.streak_on_array, 1), shown(achievements.streakRv))
        // 100 + 100 + 50 = 250 minutes earns two minutes badges, and the remaining slots stay off.
        assertEquals(badges(R.array.minutes_on_array, 2), shown(achievements.minutesRv))
        assertEquals(1, achievements.weekliesRv.adapter!!.itemCount)
    }

    @Test
    fun theStreakCountsDaysInARowEndingTodayOrYesterday() {
        // Replaces the repository's sessions with ones ending at noon the given number of days
        // ago, then builds a new view model, so each call sees only its own list.
        fun streakOf(vararg daysAgo: Int): Int? {
            sessionRepository.sessions.clear()
            daysAgo.forEach { sessionRepository.sessions.add(Session(endDate = noon(it), duration = 10)) }
            return AchievementsViewModel(badgeRepository, sessionRepository).currentStreakLevel.get()
        }
        // No sessions gives 0, not null.
        assertEquals(0, streakOf())
        assertEquals(3, streakOf(0, 1, 2))
        // Yesterday and the day before count, and the gap at day 3 stops the run before day 4.
        assertEquals(2, streakOf(1, 2, 4))
        // Today counts, but having no session yesterday ends the run at 1.
        assertEquals(1, streakOf(0, 2, 3))
    }
}
