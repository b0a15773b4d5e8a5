/*
 * Shows the session end screen with streak and minutes badge lists. onViewCreated stores the
 * navigation arguments in the view model and asks it to check achievements. It then builds both
 * badge lists from four typed arrays of resource ids and hands them to two AchievementAdapters
 * through LiveData. The arrays are recycled right after the lists are built, so the build methods
 * only work inside onViewCreated. The done button navigates to the dashboard.
 */
package com.ixlator.genesis.feature.sessionend

import android.content.res.TypedArray
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.ixlator.genesis.R
import com.ixlator.genesis.databinding.FragmentExpandedSessionEndBinding
import com.ixlator.genesis.feature.navigation.AchievementAdapter
import com.ixlator.genesis.feature.shared.IxlatorFragment
import com.ixlator.genesis.feature.shared.navAnimations
import com.ixlator.genesis.model.BadgeAchievement
import com.ixlator.genesis.util.mutableLiveDataOf

import org.koin.androidx.viewmodel.ext.android.viewModelByClass
import org.koin.core.parameter.emptyParameterDefinition

class ExpandedSessionEndFragment :
    IxlatorFragment<FragmentExpandedSessionEndBinding, ExpandedSessionEndViewModel>(
        R.layout.fragment_expanded_session_end
    ) {

    override val viewModel: ExpandedSessionEndViewModel by viewModelByClass(
        ExpandedSessionEndViewModel::class, null, null, null, emptyParameterDefinition()
    )
    /**
     * These arrays are assigned and recycled within onViewCreated, and reading them outside that
     * window fails.
     */
    private lateinit var streaksOnArray: TypedArray
    private lateinit var streaksOffArray: TypedArray

    private lateinit var minutesOnArray: TypedArray
    private lateinit var minutesOffArray: TypedArray

    private val streaksLevelList = mutableListOf<BadgeAchievement>()
    private val minutesLevelList = mutableListOf<BadgeAchievement>()

    private val streaksList = mutableLiveDataOf(streaksLevelList)
    private val minutesList = mutableLiveDataOf(minutesLevelList)

    // One minutes badge is earned for every 100 meditated minutes
    private fun createMinutesAchievements() {
        // Each index pairs an on and an off resource id, using -1 if an id is missing. A badge is
        // earned when its index is below the whole hundreds of minutes: 250 minutes gives 2, so
        // badges 0 and 1 are earned, and null minutes earns none.
        for (index in 0 until minutesOnArray.length()) {
            minutesList.value?.add(
                BadgeAchievement(
                    minutesOnArray.getResourceId(index, -1),
                    minutesOffArray.getResourceId(index, -1),
                    index < (viewModel.currentMinutes.get() ?: 0).div(100)
                )
            )
        }
    }

    private fun createStreakAchievements() {
        // The length comes from the off array. The first streaks.size badges are earned, so 3
        // streaks mark indices 0 to 2.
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


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            viewModel.meditationDuration.set(
                ExpandedSessionEndFragmentArgs.fromBundle(it).meditationDuration
            )
            viewModel.meditation.set(
                ExpandedSessionEndFragmentArgs.fromBundle(it).meditation
            )
            viewModel.isFromSessionEnd.set(
                ExpandedSessionEndFragmentArgs.fromBundle(it).ifFromSessionEnd
            )
            // This runs after the arguments are stored and before the lists read currentMinutes
            // and streaks.
            viewModel.checkAchievementsStatus()
            streaksOnArray = resources.obtainTypedArray(R.array.streak_on_array)
            streaksOffArray = resources.obtainTypedArray(R.array.streak_off_array)
            minutesOnArray = resources.obtainTypedArray(R.array.minutes_on_array)
            minutesOffArray = resources.obtainTypedArray(R.array.minutes_off_array)

            // The lists are fragment fields that outlive a recreated view, so clearing them stops
            // badges from being appended twice.
            streaksLevelList.clear()
            minutesLevelList.clear()
            createStreakAchievements()
            createMinutesAchievements()
            streaksOnArray.recycle()
            streaksOffArray.recycle()
            minutesOnArray.recycle()
            minutesOffArray.recycle()

            val streakAdapter = AchievementAdapter()
            val minutesAdapter = AchievementAdapter()

            binding.streakRv.adapter = streakAdapter
            binding.minutesRv.adapter = minutesAdapter

            streaksList.observe(viewLifecycleOwner, Observer {
                // toList hands the adapter a copy, so later changes to the backing list don't
                // alter what it has already submitted.
                streakAdapter.submitList(
                    it?.toList()
                )
            })

            minutesList.observe(viewLifecycleOwner, Observer { minutes ->
                minutesAdapter.submitList(minutes?.toList())
            })
        }
        binding.doneButton.setOnClickListener(View.OnClickListener {
            // Navigating only from this destination ignores a second tap after the first has
            // already left. The action is not defined from the dashboard, so navigate would throw
            // there.
            if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.expandedSessionEndFragment)
                findNavController().navigate(ExpandedSessionEndFragmentDirections.actionExpandedSessionEndFragmentToDashboardFragment(), navAnimations)
        })
    }

    override fun provideToolbar(): Toolbar? = null
}
