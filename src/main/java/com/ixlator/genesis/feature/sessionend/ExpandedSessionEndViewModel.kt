/*
 * Works out a user's meditation achievements after a session. It sums session minutes and awards a
 * minutes badge when the total crosses a hundred-minute boundary. When not opened from a session
 * end, it records a new session. It counts the current daily streak and awards a streak badge at
 * fixed lengths. checkAchievementsStatus is the entry point; it reads isFromSessionEnd,
 * meditationDuration and meditation, so these are set before it is called. Results go to the
 * observable fields and the streaks and minutes lists, and a new badge is listed only when
 * badgeRepository.add returns true.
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

class ExpandedSessionEndViewModel(
    val preferenceManager: PreferenceManager,
    private val packRepository: PackRepository,
    private val sessionRepository: SessionRepository,
    private val badgeRepository: BadgeRepository
) : ViewModel() {

    val title = ObservableField<String>("Good work!")
    val subtitle = ObservableField<String>()
    val meditationDuration = ObservableField<Int>()
    val meditation = ObservableField<Meditation>()
    val isFromSessionEnd = ObservableField<Boolean>(false)
    val currentStreakLevel = ObservableField<Int>()
    val currentMinutes = ObservableField<Int>()
    private val badges = badgeRepository.userBadges
    val streaks = mutableListOf<Badge>()
    val minutes = mutableListOf<Badge>()
    private val sessions = sessionRepository.sessions

    private fun addStreakBadge(numDays: Int) {
        // Sorting by numDays and taking the last streak badge picks the highest streak badge,
        // whose startDate carries over; with no streak badge the earn date is used as the start.
        val streakStartDate = badgeRepository.userBadges
            .sortedBy{ it.numDays }
            .findLast { it.type == streaksType }?.startDate
        val dateEarned = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()
        ).format(Date())
        val badge = Badge(
            preferenceManager.getUserId(),
            dateEarned,
            numDays,
            streakStartDate ?: dateEarned,
            streaksType
        )
        if (badgeRepository.add(badge)) {
            streaks.add(badge)
        }
    }

    private fun checkBadges() {
        // Only the two known types are sorted into lists; badges of any other type are ignored.
        badges.forEach {
            if (it.type ==  streaksType) {
                streaks.add(it)
            } else if (it.type == minutesType) {
                minutes.add(it)
            }
        }
    }

    // Counts consecutive days, going back from today, that each have a finished session.
    private fun checkStreak(): Int {
        // The window runs from today's midnight to the next midnight, and both comparisons are
        // strict, so a session ending exactly at midnight falls in neither day.
        val dayStart = Calendar.getInstance().dateAtMidnight()
        val dayEnd = Calendar.getInstance().dateAtMidnight()
        dayEnd.add(Calendar.DAY_OF_YEAR, 1)
        var streak = 0
        // The loop stops at the first day without a session: sessions today and yesterday but not
        // the day before give 2, and no session today gives 0 even if yesterday had one.
        while (sessions.any { it.endDate.toCalendar() > dayStart
                && it.endDate.toCalendar() < dayEnd }) {
            streak++
            dayStart.add(Calendar.DAY_OF_YEAR, -1)
            dayEnd.add(Calendar.DAY_OF_YEAR, -1)
        }
        return streak
    }

    fun checkAchievementsStatus() {


        var storedMinutes = 0
        sessions.forEach { it ->
            storedMinutes += it.duration
        }

        if (isFromSessionEnd.get() == true) {
            // last() throws when sessions is empty. Removing the last session makes storedMinutes the
            // total before it, and meditationDuration is added back below.
            val lastSession = sessions.last()
            storedMinutes -= lastSession.duration
        }
        // A null duration counts as 0 minutes.
        val sessionTime = meditationDuration.get()?:0
        val totalTime = sessionTime + storedMinutes
        // Integer division by 100: totalTime 350 and storedMinutes 280 give 3 > 2, so one badge is
        // created.
        val currentMins = (totalTime / 100)
        val previousMins = (storedMinutes / 100)
        if (currentMins > previousMins) {
            // The level is capped at 10: a total of 1234 gives currentMins 12, level 10 and a
            // badge worth 1000.
            val level = if (currentMins * 100 > 1000) 10 else currentMins
            val badge = badgeRepository.userBadges
                .firstOrNull { it.type == minutesType && it.numDays == (if (previousMins * 100 > 1000) 10 else previousMins) * 100 && it.startDate.isNotEmpty() }
            val startDate = badge?.startDate
            val dateEarned = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(Date())
            val achievement = Badge(preferenceManager.getUserId(), dateEarned, level * 100, startDate?: dateEarned,minutesType)
            if (badgeRepository.add(achievement)) {
                minutes.add(achievement)
            }
        }

        if (isFromSessionEnd.get() == false) {
            val packs = packRepository.packsFromServer
            val pack = packs.firstOrNull { it.id == meditation.get()?.packId }
            // create a session here
            meditation.get()?.let {
                // The session gets an empty id, the current time as its end date and the pack's
                // goal, or an empty goal when the pack is not found.
                sessionRepository.addSession(Session(
                    preferenceManager.getUserId(),
                    "",
                    it.packId,
                    it.meditationId,
                    SimpleDateFormat(
                        SESSION_TIME_FORMAT,
                        Locale.getDefault()
                    ).format(Date()),
                    sessionTime,
                    pack?.goal ?: ""))
            }
        }

        val streak = checkStreak()
        // Only exact lengths award a badge: a streak of 4 or 6 awards nothing, so a badge comes on
        // the day the streak reaches a listed length.
        when (streak) {
            3 -> addStreakBadge(3)
            5 -> addStreakBadge(5)
            7 -> addStreakBadge(7)
            10 -> addStreakBadge(10)
            15 -> addStreakBadge(15)
            20 -> addStreakBadge(20)
            30 -> addStreakBadge(30)
            40 -> addStreakBadge(40)
            50 -> addStreakBadge(50)
            else -> Unit
        }
        currentStreakLevel.set(streak)
        currentMinutes.set(if (isFromSessionEnd.get() == true) {
            // From a session end this is the total without the last session, as computed above;
            // otherwise all sessions are summed again.
            storedMinutes
        } else {
            var total = 0
            sessions.forEach {
                total += it.duration
            }
            total
        })
        checkBadges()
    }
}

/**
 * These strings are matched against Badge.type when reading and creating badges.
 */
private const val minutesType = "minutes"

private const val streaksType = "streak"
