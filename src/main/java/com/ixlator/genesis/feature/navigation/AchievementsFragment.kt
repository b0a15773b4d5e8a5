/*
 * Shows streak, minutes and weekly badges. For streaks and minutes it reads paired on/off image
 * arrays from resources, builds one BadgeAchievement per index and hands the lists to
 * AchievementAdapter instances through LiveData. A badge is earned when its index is below the
 * number of viewModel streaks, or below currentMinutes divided by 100. After building, it reports
 * to AnalyticsManager which of the two lists has entries.
 */
package com.ixlator.genesis.feature.navigation

import android.content.res.TypedArray
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer

import com.ixlator.genesis.R
import com.ixlator.genesis.databinding.FragmentAchievementsBinding
import com.ixlator.genesis.feature.shared.IxlatorFragment
import com.ixlator.genesis.model.BadgeAchievement
import com.ixlator.genesis.util.mutableLiveDataOf
import com.ixlator.genesis.util.tracking.AnalyticsManager

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AchievementsFragment : IxlatorFragment<FragmentAchievementsBinding, AchievementsViewModel>
    (R.layout.fragment_achievements) {
    private val analyticsManager: AnalyticsManager by inject()
    override val viewModel: AchievementsViewModel by viewModel()
    private lateinit var streaksOnArray: TypedArray
    private lateinit var minutesOnArray: TypedArray
    private lateinit var streaksOffArray: TypedArray
    private lateinit var minutesOffArray: TypedArray
    private val streaksLevelList = mutableListOf<BadgeAchievement>()
    private val minutesLevelList = mutableListOf<BadgeAchievement>()
    /**
     * These LiveData hold the same list objects as the fields above, so adding through value
     * changes the lists without notifying observers; observers registered later still receive the
     * filled lists.
     */
    private val streaksList = mutableLiveDataOf(streaksLevelList)
    private val minutesList = mutableLiveDataOf(minutesLevelList)


    private fun createStreakAchievements() {
        // Loops over the off array's length but reads the on array at the same index, so both
        // arrays need equal length; a missing entry yields -1.
        for (index in 0 until streaksOffArray.length()) {
            streaksList.value?.add(
                BadgeAchievement(
                    streaksOnArray.getResourceId(index, -1),
                    streaksOffArray.getResourceId(index, -1),
                    index < viewModel.streaks.size

                )
            )
        }
    }

    /**
     * With currentMinutes 250, 250 / 100 = 2, so indices 0 and 1 are earned; a null count means
     * none are.
     */
    private fun createMinutesAchievements() {
        for (index in 0 until minutesOnArray.length()) {
            // one minutes badge is earned per 100 minutes
            minutesList.value?.add(
                BadgeAchievement(
                    minutesOnArray.getResourceId(index, -1),
                    minutesOffArray.getResourceId(index, -1),
                    index < (viewModel.currentMinutes.get() ?: 0) / 100
                )
            )
        }
    }

    override fun needsCloseButton() = true
    override fun provideToolbar(): Toolbar = binding.appbar.toolbar

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        streaksOnArray = resources.obtainTypedArray(R.array.streak_on_array)

        streaksOffArray = resources.obtainTypedArray(R.array.streak_off_array)

        minutesOnArray = resources.obtainTypedArray(R.array.minutes_on_array)

        minutesOffArray = resources.obtainTypedArray(R.array.minutes_off_array)

        // Clearing is needed because these fields outlive the view, so a recreated view would
        // otherwise append a second copy of every badge.
        streaksLevelList.clear()
        minutesLevelList.clear()
        createStreakAchievements()
        createMinutesAchievements()
        // Recycling comes only after both builders have read their ids, since a recycled
        // TypedArray can no longer be read.
        streaksOnArray.recycle()
        streaksOffArray.recycle()
        minutesOnArray.recycle()
        minutesOffArray.recycle()


        val adapterStreak = AchievementAdapter()

        val adapterMinutes = AchievementAdapter()

        binding.streakRv.adapter = adapterStreak
        binding.minutesRv.adapter = adapterMinutes
        binding.weekliesRv.adapter = WeeklyAchievementAdapter(viewModel.weeklies.size)

        streaksList.observe(viewLifecycleOwner, Observer {
            // toList hands the adapter a copy, so later changes to the shared mutable list do not
            // alter what was submitted.
            adapterStreak.submitList(it?.toList())
        })
        minutesList.observe(viewLifecycleOwner, Observer {
            adapterMinutes.submitList(it?.toList())
        })
        // Emptiness depends only on the array lengths, not on earned state: both filled tracks all
        // achievements, both empty tracks none, otherwise the one non-empty list is named.
        if (streaksList.value!!.isNotEmpty() && minutesList.value!!.isNotEmpty()){
            analyticsManager.trackAchievements()
        }else if (minutesList.value!!.isEmpty() && streaksList.value!!.isEmpty()){
            analyticsManager.trackAchievement("none")
        }else if (streaksList.value!!.isNotEmpty()){
            analyticsManager.trackAchievement("streak")
        }else if (minutesList.value!!.isNotEmpty()){
            analyticsManager.trackAchievement("minutes")

        }
    }
}
