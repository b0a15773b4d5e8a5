/*
 * Builds the achievements screen state once, at construction: it counts the run of consecutive
 * days with sessions, totals session minutes, and sorts the user's badges into streak, minutes and
 * weekly lists. The lists and observable fields are filled only in the init block, so later
 * repository changes show up only in a new instance.
 */
package com.ixlator.genesis.feature.navigation

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.ixlator.genesis.architecture.repository.BadgeRepository
import com.ixlator.genesis.architecture.repository.SessionRepository
import com.ixlator.genesis.model.Badge
import com.ixlator.genesis.model.Session
import com.ixlator.genesis.util.dateAtMidnight
import com.ixlator.genesis.util.toCalendar
import java.util.Calendar
import org.koin.core.KoinContext
import org.koin.standalone.KoinComponent

/**
 * These are the badge type strings matched in the init block; a badge whose type equals neither
 * goes to the weekly list.
 */
private const val minutesType = "minutes"
private const val streaksType = "streak"

/**
 * View model for the user achievements screen.
 * Badges are grouped into streak (number of consecutive days), minutes
 * and weekly badges.
 */
class AchievementsViewModel(badgeRepository: BadgeRepository,
                            sessionRepository: SessionRepository)
    : ViewModel(), KoinComponent {

    private val badges = badgeRepository.userBadges
    private val sessions = sessionRepository.sessions
    val streaks: MutableList<Badge> = mutableListOf()
    val minutes: MutableList<Badge> = mutableListOf()
    val weeklies: MutableList<Badge> = mutableListOf()
    val currentStreakLevel = ObservableField<Int>()
    val currentMinutes = ObservableField<Int>()
    val hasWeeklyAchievements = ObservableBoolean(false)


    init {
        currentStreakLevel.set(checkStreak())

        var currentMinutesReceived = 0
        sessionRepository.sessions.forEach {
            currentMinutesReceived += it.duration
        }
        currentMinutes.set(currentMinutesReceived)

        badges.forEach {
            when (it.type) {
                streaksType -> streaks.add(it)
                minutesType -> minutes.add(it)
                else -> weeklies.add(it)
            }
        }

        hasWeeklyAchievements.set(weeklies.isNotEmpty())
    }

    /**
     * Counts today as 1 if any session ended inside today's window. It then walks back one day at
     * a time, adding 1 per day with a session and stopping at the first day without one. Example:
     * sessions ending yesterday and two days ago but none today give 0, then 1, then 2, and the
     * empty third day ends the loop, returning 2.
     */
    private fun checkStreak(): Int {
        var currentDay = Calendar.getInstance().dateAtMidnight()
        var nextDay = Calendar.getInstance().dateAtMidnight()
        nextDay.add(Calendar.DAY_OF_YEAR, 1)
        // Both comparisons are strict, so a session ending exactly on a day boundary counts for
        // neither day.
        val lastEntryToday = sessions.find { it.endDate.toCalendar() > currentDay && it.endDate.toCalendar() < nextDay }

        var numStreaks = if (lastEntryToday != null) 1 else 0

        //start checking from yesterday
        currentDay.add(Calendar.DAY_OF_YEAR, -1)
        nextDay.add(Calendar.DAY_OF_YEAR, -1)

        while (sessions.any { it.endDate.toCalendar() > currentDay && it.endDate.toCalendar() < nextDay }) {
            numStreaks++
            currentDay.add(Calendar.DAY_OF_YEAR, -1)
            nextDay.add(Calendar.DAY_OF_YEAR, -1)
        }

        return numStreaks
    }
}
