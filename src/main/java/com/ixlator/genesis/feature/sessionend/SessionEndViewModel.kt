/*
 * Works out the rewards shown when a meditation session ends, and records that session. The screen
 * binds to the observable fields, and checkAchievementsStatus drives the work. It sums earlier
 * session minutes to see whether a 100-minute step was crossed, saves the session through
 * sessionRepository, and asks checkStreak for the run of consecutive days. It then maps that run
 * onto five day-check flags and onto streak badges through addStreakBadge. meditation and
 * meditationDuration should be set before that call; otherwise the duration counts as 0 and no
 * session is saved.
 */
package com.ixlator.genesis.feature.sessionend

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.ixlator.genesis.architecture.repository.BadgeRepository
import com.ixlator.genesis.architecture.repository.PackRepository
import com.ixlator.genesis.architecture.repository.SessionRepository
import com.ixlator.genesis.model.Badge
import com.ixlator.genesis.model.Meditation
import com.ixlator.genesis.model.Session
import com.ixlator.genesis.storage.preference.PreferenceManager
import com.ixlator.genesis.util.SESSION_TIME_FORMAT
import com.ixlator.genesis.util.dateAtMidnight
import com.ixlator.genesis.util.toCalendar

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

class SessionEndViewModel(
    val preferenceManager: PreferenceManager,
    private val packRepository: PackRepository,
    private val sessionRepository: SessionRepository,
    val badgeRepository: BadgeRepository
) : ViewModel() {

    val title = ObservableField("Good work!")
    val subtitle = ObservableField<String>()
    /**
     * Minutes of the session just finished; checkAchievementsStatus reads it as 0 when unset.
     */
    val meditationDuration = ObservableField<Int>()
    /**
     * Turned on when badgeRepository.add returns true for either a minutes badge or a streak
     * badge.
     */
    val badgeDisplayed = ObservableField(false)
    /**
     * Five flags for the streak day marks. checkAchievementsStatus turns on as many as the streak
     * length for 1 to 5 days, and clears them all for 0 and for streak lengths above 5 that have
     * no badge.
     */
    val firstDayCheckVisible = ObservableField(false)
    val secondDayCheckVisible = ObservableField(false)
    val thirdDayCheckVisible = ObservableField(false)
    val fourthDayCheckVisible = ObservableField(false)
    val fifthDayCheckVisible = ObservableField(false)
    /**
     * Days of the streak badge just earned, set only when the add call in addStreakBadge returned
     * true.
     */
    val streakAchieved = ObservableField<Int>()
    val streakBadgeAchieved = ObservableField<Boolean>()
    /**
     * Minute total of the badge just earned, set as a multiple of 100 no higher than 1000.
     */
    val minutesAchieved = ObservableField<Int>()
    val minutesBadgeAchieved = ObservableField<Boolean>()
    val meditation = ObservableField<Meditation>()

    /**
     * Taken once when the view model is built; both the minute total and checkStreak read this
     * same reference.
     */
    private val sessions = sessionRepository.sessions

    // region Badges

    fun addStreakBadge(numDays: Int) {
        // Sorting all user badges by numDays makes lastOrNull pick the streak badge with the most
        // days. Its startDate is carried onto the new badge; with no earlier streak badge, the
        // start is the earning time itself.
        val streakBadgeList = badgeRepository.userBadges.sortedBy { it.numDays }
        val lastAchievedBadge = streakBadgeList.lastOrNull { it.type == "streak" }
        val dateEarned = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(Date())
        val startDate = lastAchievedBadge?.startDate ?: dateEarned
        val badge = Badge(
            preferenceManager.userId,
            dateEarned,
            numDays,
            startDate,
            "streak"
        )
        // Keeps the repository's answer so the caller can decide whether to show the badge.
        streakBadgeAchieved.set(badgeRepository.add(badge))
    }

    fun checkAchievementsStatus() {

        val minuteBadgeHistory = ArrayList<Badge>()
        val streakBadgeHistory = ArrayList<Badge>()
        val badgesList = badgeRepository.userBadges

        minuteBadgeHistory.addAll(
            badgesList.filter { it.type == "minutes" }.sortedBy { it.numDays }
        )
        streakBadgeHistory.addAll(
            badgesList.filter { it.type == "streak" }.sortedBy { it.numDays }
        )

        // region  Minutes badges
        var totalMeditationDuration = 0
        // Summed before the current session is saved further down, so this is the total from
        // earlier sessions only.
        sessions.forEach { session ->
            totalMeditationDuration += session.duration
        }

        val duration = meditationDuration.get() ?: 0
        val currentTotalMeditationDuration = totalMeditationDuration + duration
        // Integer division gives completed 100-minute steps. Example: 95 earlier minutes plus a
        // 10-minute session gives 105, so the current step 1 exceeds the previous step 0 and a
        // badge is due.
        val currentBadgeStep = currentTotalMeditationDuration / 100
        val previousBadgeStep = totalMeditationDuration / 100
        var minutesBadge = 100
        if (currentBadgeStep > previousBadgeStep) {

            // Steps beyond 10 are held at 10. A total of 1150 gives step 11, and 1100 > 1000, so
            // the badge is 1000 minutes; a total of 1050 gives step 10 and also 1000.
            if (currentBadgeStep * 100 > 1000) {
                minutesBadge = 10
            } else {
                minutesBadge = currentBadgeStep
            }

            minutesAchieved.set(minutesBadge * 100)
            // The start date is taken from the badge for the previous step, for example the
            // 100-minute badge when the 200-minute one is earned; without one, the earning time is
            // used.
            val lastAchievedBadge = badgeRepository.userBadges.find {
                it.type == "minutes" && it.numDays == previousBadgeStep * 100 && it.startDate.isNotEmpty()
            }
            val dateEarned = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(Date())
            val startDate = lastAchievedBadge?.startDate ?: dateEarned
            val badge = Badge(
                preferenceManager.userId,
                dateEarned,
                minutesBadge * 100,
                startDate,
                "minutes"
            )
            minutesBadgeAchieved.set(badgeRepository.add(badge))
            badgeDisplayed.set(minutesBadgeAchieved.get() == true)
        }

        // endregion

        val packList = packRepository.packsFromServer
        // When no pack matches the meditation's packId, the saved session gets an empty goal.
        val pack = packList.find { it.id == meditation.get()?.packId }
        val currentMeditation = meditation.get()
        // With no meditation set nothing is saved, yet the minute check above has already run with
        // the current duration.
        if (currentMeditation != null) {
            val endDate = SimpleDateFormat(SESSION_TIME_FORMAT, Locale.getDefault()).format(Date())
            sessionRepository.addSession(
                Session(
                    preferenceManager.userId,
                    "",
                    currentMeditation.packId,
                    currentMeditation.meditationId,
                    endDate,
                    duration,
                    pack?.goal.orEmpty()
                )
            )
        }

        // region  Streaks badges
        val streakDays = checkStreak()
        // Only the listed lengths from 3 upward award a streak badge. 1, 2 and 4 just light marks,
        // and any other length above 5 clears all five.
        when (streakDays) {
            0 -> {
                firstDayCheckVisible.set(false)
                secondDayCheckVisible.set(false)
                thirdDayCheckVisible.set(false)
                fourthDayCheckVisible.set(false)
                fifthDayCheckVisible.set(false)
            }
            1 -> firstDayCheckVisible.set(true)
            2 -> {
                firstDayCheckVisible.set(true)
                secondDayCheckVisible.set(true)
            }
            3 -> {
                // runBlocking holds the calling thread until addStreakBadge and a further 500 ms
                // delay finish; only then is the badge result read and the three marks set.
                runBlocking {
                    async {
                        addStreakBadge(3)
                        delay(500)
                    }.await()

                    if (streakBadgeAchieved.get() == true) {
                        badgeDisplayed.set(true)
                        streakAchieved.set(3)
                    }
                    firstDayCheckVisible.set(true)
                    secondDayCheckVisible.set(true)
                    thirdDayCheckVisible.set(true)
                }
            }
            4 -> {
                firstDayCheckVisible.set(true)
                secondDayCheckVisible.set(true)
                thirdDayCheckVisible.set(true)
                fourthDayCheckVisible.set(true)
            }
            5 -> {
                addStreakBadge(5)
                if (streakBadgeAchieved.get() == true) {
                    badgeDisplayed.set(true)
                    streakAchieved.set(5)
                }
                firstDayCheckVisible.set(true)
                secondDayCheckVisible.set(true)
                thirdDayCheckVisible.set(true)
                fourthDayCheckVisible.set(true)
                fifthDayCheckVisible.set(true)
            }
            // Lengths of 7 and above that earn a badge leave the day marks as they were.
            7 -> {
                addStreakBadge(7)
                if (streakBadgeAchieved.get() == true) {
                    badgeDisplayed.set(true)
                    streakAchieved.set(7)
                }
            }
            10 -> {
                addStreakBadge(10)
                if (streakBadgeAchieved.get() == true) {
                    badgeDisplayed.set(true)
                    streakAchieved.set(10)
                }
            }
            15 -> {
                addStreakBadge(15)
                if (streakBadgeAchieved.get() == true) {
                    badgeDisplayed.set(true)
                    streakAchieved.set(15)
                }
            }
            20 -> {
                addStreakBadge(20)

                if (streakBadgeAchieved.get() == true) {
                    badgeDisplayed.set(true)
                    streakAchieved.set(20)
                }
            }
            30 -> {
                addStreakBadge(30)
                if (streakBadgeAchieved.get() == true) {
                    badgeDisplayed.set(true)
                    streakAchieved.set(30)
                }
            }
            40 -> {
                addStreakBadge(40)
                if (streakBadgeAchieved.get() == true) {
                    badgeDisplayed.set(true)
                    streakAchieved.set(40)
                }
            }
            50 -> {
                addStreakBadge(50)
                if (streakBadgeAchieved.get() == true) {
                    badgeDisplayed.set(true)
                    streakAchieved.set(50)
                }
            }
            else -> {
                // streakDays is never negative, so this branch only handles lengths such as 6, 8
                // or 12 that have no badge.
                if (streakDays > 5) {
                    firstDayCheckVisible.set(false)
                    secondDayCheckVisible.set(false)
                    thirdDayCheckVisible.set(false)
                    fourthDayCheckVisible.set(false)
                    fifthDayCheckVisible.set(false)
                }
            }
        }
        // endregion
    }

    // Counts consecutive days, going back from today, that each have at least one session
    fun checkStreak(): Int {
        var checkStreakCount = 0
        // today and tomorrow are the midnight bounds of a one-day window, which moves back a day
        // each time a session is found in it.
        var today = Calendar.getInstance().dateAtMidnight()
        var tomorrow = Calendar.getInstance().dateAtMidnight().apply {
            add(Calendar.DAY_OF_YEAR, 1)
        }

        do {
            // Both bounds are strict, so a session whose end is exactly midnight falls in neither
            // window.
            val todaySession = sessions.find {
                it.endDate.toCalendar() > today &&
                        it.endDate.toCalendar() < tomorrow
            }
            // Example: sessions today and yesterday but none the day before give 2; no session
            // today gives 0, even if yesterday had one.
            if (todaySession != null) {
                checkStreakCount++
                today.add(Calendar.DAY_OF_YEAR, -1)
                tomorrow.add(Calendar.DAY_OF_YEAR, -1)
            } else {
                break
            }
        } while (true)

        return checkStreakCount
    }

    // endregion
}
