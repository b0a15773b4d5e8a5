/*
 * Sets up the goal selection screen from navigation arguments and stored preferences, then moves
 * on to voice selection. In onViewCreated, the arguments decide whether the screen is reached from
 * course detail or from onboarding. That choice picks the analytics label, the title and subtitle,
 * and which goal flag is preselected on the view model. The stored goal is read from the
 * preference slot that a core number picks. When the view model's onNextAction fires, the fragment
 * navigates forward and passes both flags along.
 */
package com.ixlator.genesis.feature.onboarding.goalSelection

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ixlator.genesis.R
import com.ixlator.genesis.databinding.FragmentGoalSelectionBinding
import com.ixlator.genesis.feature.shared.IxlatorFragment
import com.ixlator.genesis.feature.shared.fadeAnimations
import com.ixlator.genesis.model.Goal
import com.ixlator.genesis.util.tracking.AnalyticsManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sent with one of three state labels: "packCustomization", "recustomization" or "onBoarding".
 */
private const val LAND_INTEREST_VIEW_EVENT = "customize_land_interest"

class GoalSelectionFragment :
    IxlatorFragment<FragmentGoalSelectionBinding, GoalSelectionViewModel>(R.layout.fragment_goal_selection) {

    override val viewModel: GoalSelectionViewModel by viewModel()
    override fun provideToolbar(): Toolbar? = null
    private val analyticsManager: AnalyticsManager by inject()

    // when the user wants to change the goal select
    private var isFromCourseDetail: Boolean = false
    /**
     * Both flags stay false unless arguments are present, and both are read again when navigating
     * forward.
     */
    private var isFromDashboard: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With null arguments nothing in this block runs, so no event is tracked and the title and
        // subtitle stay unset.
        arguments?.let {
            isFromCourseDetail = GoalSelectionFragmentArgs.fromBundle(it).isFromCourseDetail
            isFromDashboard = GoalSelectionFragmentArgs.fromBundle(it).isFromDashboard
            viewModel.isFromCourseDetails.set(isFromCourseDetail)
            if (isFromCourseDetail) {
                if (isFromDashboard)
                    analyticsManager.trackEventCustomizationState(LAND_INTEREST_VIEW_EVENT, "packCustomization")
                else
                    analyticsManager.trackEventCustomizationState(LAND_INTEREST_VIEW_EVENT, "recustomization")
                // A pending new pack reads its own core number instead of the regular one.
                val core =
                    if (viewModel.preferenceManager.mustCustomizeNewPack) viewModel.preferenceManager.newCoreNoToBeChanged
                    else viewModel.preferenceManager.coreNoToBeChanged
                // Any core outside 1 to 3 falls back to slot one, so core 0 reads selectedGoalOne.
                val storedGoal: String = when (core) {
                    1 -> viewModel.preferenceManager.selectedGoalOne
                    2 -> viewModel.preferenceManager.selectedGoalTwo
                    3 -> viewModel.preferenceManager.selectedGoalThree
                    else -> viewModel.preferenceManager.selectedGoalOne
                }
                if (core == 1 && viewModel.preferenceManager.mustCustomizeNewPack) {
                    viewModel.title.set(resources.getString(R.string.goal_selection_title))
                    viewModel.subtitle.set(resources.getString(R.string.goal_selection_subtitle))
                } else {
                    viewModel.title.set(getString(R.string.goal_selection_change_title))
                    // A non-empty stored goal must be a Goal name in any case, such as "stress" for
                    // STRESS, or valueOf throws.
                    if (storedGoal.isNotEmpty()) viewModel.subtitle.set(
                        String.format(
                            getString(R.string.goal_selection_change_subtitle_format),
                            Goal.valueOf(storedGoal.uppercase()).title
                        )
                    )
                    else viewModel.subtitle.set(resources.getString(R.string.goal_selection_subtitle))
                }

                // The stored value is compared against lowercase Goal names, so "pain" sets
                // painSelected. A non-empty value that matches none of them sets no flag.
                if (!(core == 1 && viewModel.preferenceManager.mustCustomizeNewPack) && storedGoal.isNotEmpty()) {
                    if (storedGoal == Goal.STRESS.name.lowercase()) viewModel.stressSelected.set(true)
                    else if (storedGoal == Goal.PERF.name.lowercase()) viewModel.performanceSelected.set(
                        true
                    )
                    else if (storedGoal == Goal.COM.name.lowercase()) viewModel.communicateSelected.set(
                        true
                    )
                    else if (storedGoal == Goal.PAIN.name.lowercase()) viewModel.painSelected.set(true)
                    else if (storedGoal == Goal.CUR.name.lowercase()) viewModel.curiousSelected.set(true)
                }
            } else {
                analyticsManager.trackEventCustomizationState(LAND_INTEREST_VIEW_EVENT, "onBoarding")
                viewModel.title.set(resources.getString(R.string.goal_selection_title))
                viewModel.subtitle.set(resources.getString(R.string.goal_selection_subtitle))
            }

        }

        viewModel.onNextAction.observe(
            viewLifecycleOwner,
            Observer {
                // This guard skips the navigation when this fragment is no longer the current
                // destination, for example when the event fires a second time. The action belongs
                // to this destination, so navigating from any other one would fail.
                if (findNavController().currentDestination?.id == R.id.goalSelectionFragment) {
                    val action =
                        GoalSelectionFragmentDirections.actionGoalSelectionFragmentToVoiceSelectionFragment()
                            .setIsFromCourseDetail(isFromCourseDetail)
                            .setIsFromDashboard(isFromDashboard)
                    // The flags are passed on so that the voice selection screen knows which flow
                    // it is in.
                    findNavController().navigate(action, fadeAnimations)
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
