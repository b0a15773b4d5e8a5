/*
 * Shows a curriculum confirmation screen with a partly bold title and an OK button that fades in
 * two seconds after the view is created. Navigation arguments say whether the user came from
 * course detail and from the dashboard. These flags choose the analytics context sent on each view
 * creation and are forwarded to the animation screen. Tapping the button sets the playAnimation
 * preference and then navigates, but only while this fragment is still the current destination.
 */
package com.ixlator.genesis.feature.onboarding

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import com.ixlator.genesis.R
import com.ixlator.genesis.databinding.FragmentCoreCurriculumConfirmationBinding
import com.ixlator.genesis.feature.shared.IxlatorBindingFragment
import com.ixlator.genesis.storage.preference.PreferenceManager
import com.ixlator.genesis.util.fadeIn
import com.ixlator.genesis.util.tracking.AnalyticsManager
import org.koin.android.ext.android.inject

class CoreCurriculumConfirmationFragment : IxlatorBindingFragment<FragmentCoreCurriculumConfirmationBinding>(
    R.layout.fragment_core_curriculum_confirmation
) {
    private val preferenceManager by inject<PreferenceManager>()
    private val analyticsManager by inject<AnalyticsManager>()
    override fun onDestroyView() {
        super.onDestroyView()
    }
    private var isFromCourseDetail = false
    private var isFromDashboard = false
    /**
     * If the font cannot be loaded, the title keeps its layout text. Both spans run from the "\n "
     * in part one to the end of part one, so only the text after that line break is emphasised.
     * Part two is then appended after a space.
     */
    private fun styleTitle() {
        val customTypeface: Typeface? =
            ResourcesCompat.getFont(requireContext(), R.font.avenir_heavy)
        customTypeface?.let {
            val spannableString =
                SpannableStringBuilder(getString(R.string.onboarding_curriculum_confirmation_title_part1))
            spannableString.setSpan(
                StyleSpan(it.style),
                getString(R.string.onboarding_curriculum_confirmation_title_part1).indexOf("\n "),
                getString(R.string.onboarding_curriculum_confirmation_title_part1).length,
                0
            )
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                getString(R.string.onboarding_curriculum_confirmation_title_part1).indexOf("\n "),
                getString(R.string.onboarding_curriculum_confirmation_title_part1).length,
                0
            )
            spannableString.append(" " + getString(R.string.onboarding_curriculum_confirmation_title_part2))
            binding.confirmationTitle.text = spannableString
        }
    }
    /**
     * Course detail plus dashboard reports "packCustomization" and course detail alone reports
     * "recustomization". Any other case, including dashboard without course detail, reports
     * "onBoarding".
     */
    private fun trackAnimationPepTalk() {
        if (isFromCourseDetail) {
            if (isFromDashboard)
                analyticsManager.trackEventCustomizationState(
                    "customize_land_animation_peptalk",
                    "packCustomization"
                )
            else {
                analyticsManager.trackEventCustomizationState(
                    "customize_land_animation_peptalk",
                    "recustomization"
                )

            }
        } else {
            analyticsManager.trackEventCustomizationState(
                "customize_land_animation_peptalk",
                "onBoarding"
            )
        }


    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        styleTitle()

        Handler().postDelayed({
            binding.okCool.fadeIn()
        }, 2000)
        // Missing arguments leave both flags false, which selects the onboarding context.
        isFromCourseDetail = arguments?.let { CoreCurriculumConfirmationFragmentArgs.fromBundle(it).isFromCourseDetail } ?: false
        isFromDashboard = arguments?.let { CoreCurriculumConfirmationFragmentArgs.fromBundle(it).isFromDashboard } ?: false
        binding.okCool.setOnClickListener {
            preferenceManager.playAnimation = true
            // A repeat tap after navigation has started finds a different current destination and
            // is ignored, so the action never runs from a screen that does not own it.
            findNavController().currentDestination?.let {
                if (it.id == R.id.coreCurriculumConfirmationFragment){
                    findNavController().navigate(CoreCurriculumConfirmationFragmentDirections.actionCoreCurriculumConfirmationFragmentToAnimationFragment().setIsFromCourseDetail(isFromCourseDetail).setIsFromDashboard(isFromDashboard))
                }
            }

        }
        trackAnimationPepTalk()

    }

    /**
     * Gives the base fragment the toolbar from this screen's layout.
     */
    override fun provideToolbar(): Toolbar {
        return binding.toolbar
    }
}
