/*
 * Calls the two session end view models directly, with no UI. Helpers write end dates counted back
 * from today, append sessions to the injected SessionRepository's list, and build a model whose
 * duration and meditation are already set. Each test then runs checkStreak or
 * checkAchievementsStatus and reads the model's observable fields. Every model a test builds gets
 * the same repository instances, so sessions added earlier in a test, and anything a model stores,
 * are seen by the models built after it.
 */
package com.ixlator.genesis.feature.sessionend

import com.ixlator.genesis.architecture.repository.BadgeRepository
import com.ixlator.genesis.architecture.repository.PackRepository
import com.ixlator.genesis.architecture.repository.SessionRepository
import com.ixlator.genesis.model.Badge
import com.ixlator.genesis.model.Meditation
import com.ixlator.genesis.model.Session
import com.ixlator.genesis.storage.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The streak and badge rules of the two session end view models, on the repositories the app's
 * Koin gives (no signed-in user: nothing is sent).
 */
@RunWith(RobolectricTestRunner::class)
class SessionEndRulesTest : KoinComponent {

    /**
     * Resolved lazily from Koin on first use; the same four instances go to every view model this
     * class builds.
     */
    private val preferenceManager: PreferenceManager by inject()
    private val packRepository: PackRepository by inject()
    private val sessionRepository: SessionRepository by inject()
    private val badgeRepository: BadgeRepository by inject()

    /**
     * Local time daysAgo calendar days back at hour:minute:00, with a numeric zone offset;
     * endDate(2) is noon two days ago, and endDate(0, hour = 0) is the midnight that starts today.
     */
    private fun endDate(daysAgo: Int, hour: Int = 12, minute: Int = 0): String {
        val day = Calendar.getInstance().apply {
            // Calendar.add on DAY_OF_YEAR also rolls the month and year, so a count that crosses a
            // month start still lands on the right day.
            add(Calendar.DAY_OF_YEAR, -daysAgo)
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
        }
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ", Locale.getDefault()).format(day.time)
    }

    /**
     * Adds one session per listed day, each minutes long; a second call adds to the list rather
     * than replacing it.
     */
    private fun sessionsOn(vararg daysAgo: Int, minutes: Int = 10) =
        daysAgo.forEach { sessionRepository.sessions.add(Session(endDate = endDate(it), duration = minutes)) }

    /**
     * Builds a fresh model on each call, with pack 1's meditation 2 and the given minutes set
     * before any check runs.
     */
    private fun sessionEnd(minutes: Int) = SessionEndViewModel(preferenceManager, packRepository, sessionRepository, badgeRepository).apply {
        meditationDuration.set(minutes)
        meditation.set(Meditation(packId = 1, meditationId = 2))
    }

    private fun expanded(minutes: Int) = ExpandedSessionEndViewModel(preferenceManager, packRepository, sessionRepository, badgeRepository).apply {
        meditationDuration.set(minutes)
        meditation.set(Meditation(packId = 1, meditationId = 2))
    }

    @Test
    fun theStreakCountsBackFromTodayAndStopsAtTheFirstDayWithoutASession() {
        // Yesterday and the day before, but not today: no streak.
        sessionsOn(1, 2)
        // Today has no session and the walk starts at today, so the two earlier days are never
        // reached.
        assertEquals(0, sessionEnd(10).checkStreak())
        // Today's session joins them; a gap three days ago ends the walk.
        sessionsOn(0, 4)
        // Days 0, 1 and 2 now hold sessions and day 3 is empty, so day 4 is not counted: 3.
        assertEquals(3, sessionEnd(10).checkStreak())
        // A session ending exactly at midnight counts for neither day.
        sessionRepository.sessions.clear()
        sessionRepository.sessions.add(Session(endDate = endDate(0, hour = 0)))
        assertEquals(0, sessionEnd(10).checkStreak())
    }

    @Test
    fun fiveDaysInARowEarnTheFiveDayBadgeWithAllCirclesTicked() {
        // No session is stored for today, so the expected 5 shows that checkAchievementsStatus
        // counts the session being ended as today's.
        sessionsOn(1, 2, 3, 4)
        val model = sessionEnd(10)
        model.checkAchievementsStatus()
        assertEquals(5, model.streakAchieved.get())
        assertEquals(true, model.badgeDisplayed.get())
        assertEquals(listOf(true, true, true, true, true), listOf(model.firstDayCheckVisible, model.secondDayCheckVisible,
            model.thirdDayCheckVisible, model.fourthDayCheckVisible, model.fifthDayCheckVisible).map { it.get() })
    }

    @Test
    fun aBadgeAlreadyEarnedIsNotShownAgain() {
        // A 3-day streak badge is already earned, and days 1 and 2 plus the session being ended
        // make 3 again.
        badgeRepository.userBadges.add(Badge(type = "streak", numDays = 3, startDate = "2026-01-01T00:00:00"))
        sessionsOn(1, 2)
        val model = sessionEnd(10)
        model.checkAchievementsStatus()
        assertEquals(false, model.streakBadgeAchieved.get())
        // The field stays null, rather than 0, when nothing new is earned.
        assertNull(model.streakAchieved.get())
    }

    @Test
    fun everyHundredMinutesEarnAMinutesBadge() {
        // 190 stored minutes and 25 more cross 200: the 200-minute badge.
        sessionsOn(5, 6, minutes = 95)
        val model = sessionEnd(25)
        model.checkAchievementsStatus()
        assertEquals(200, model.minutesAchieved.get())
        assertEquals(true, model.badgeDisplayed.get())
        // 215 and 10 more stay under 300: nothing new.
        val next = sessionEnd(10)
        next.checkAchievementsStatus()
        assertNull(next.minutesAchieved.get())
    }

    @Test
    fun theExpandedScreenAwardsOnlyTheListedStreaks() {
        // Four days (with today's session): no badge at 4.
        sessionsOn(1, 2, 3)
        val four = expanded(10)
        four.checkAchievementsStatus()
        assertEquals(4, four.currentStreakLevel.get())
        // Neither the repository nor the model's streaks list gets a badge for 4.
        assertFalse(badgeRepository.userBadges.any { it.type == "streak" } || four.streaks.isNotEmpty())
        // Seven days: the seven-day badge, and the total minutes with today's.
        sessionRepository.sessions.clear()
        sessionsOn(1, 2, 3, 4, 5, 6)
        val seven = expanded(10)
        seven.checkAchievementsStatus()
        assertEquals(7, seven.currentStreakLevel.get())
        assertEquals(listOf(7), seven.streaks.map { it.numDays })
        // 70 is six stored sessions of 10 minutes plus the 10 minutes of the session being ended.
        assertEquals(70, seven.currentMinutes.get())
    }
}
