/*
 * Shows the detail screen for one meditation pack. It reads the pack from the navigation
 * arguments, passes it and its teacher's name to the view model, and styles a suggestion line and
 * the dividers of the meditation list. Two custom dialogs are built in onViewCreated before any
 * click handler can show them: a warning opened from the change-goal button, and a subscription
 * prompt opened when a non-premium user taps a meditation in a pack whose coreCurNo isn't 1. Each
 * navigation first checks that the fragment is attached and that the current destination is still
 * this screen, so a second tap after navigation has begun does nothing. Both dialogs are dismissed
 * in onDestroyView.
 */
package com.ixlator.genesis.feature.coursedetail

import android.app.AlertDialog
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.ixlator.genesis.R
import com.ixlator.genesis.databinding.FragmentCourseDetailBinding
import com.ixlator.genesis.feature.shared.IxlatorFragment
import com.ixlator.genesis.feature.shared.navAnimations
import com.ixlator.genesis.model.Pack
import com.ixlator.genesis.storage.preference.PreferenceManager
import com.ixlator.genesis.util.DividerItemDecoration
import com.ixlator.genesis.util.setImageViewResource
import com.ixlator.genesis.util.tracking.AnalyticsManager
import com.rd.utils.DensityUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CourseDetailFragment :
    IxlatorFragment<FragmentCourseDetailBinding, CourseDetailViewModel>
        (R.layout.fragment_course_detail) {

    override val viewModel: CourseDetailViewModel by viewModel()

    /**
     * Width in dp, converted to pixels with DensityUtils.dpToPx each time either dialog is shown.
     */
    private val dialogWidth = 248
    /**
     * Null until onViewCreated reads the arguments. If there are no arguments it stays null, and
     * the coreCurNo lookups below fall back or compare against null.
     */
    var pack: Pack? = null

    private val preferenceManager: PreferenceManager by inject()
    private val analyticsManager: AnalyticsManager by inject()

    /**
     * Assigned only in prepareDialogs, which onViewCreated calls. onDestroyView dismisses both
     * dialogs, so it relies on onViewCreated having run first.
     */
    private lateinit var warningDialog: AlertDialog
    private lateinit var subscriptionDialog: AlertDialog

    /**
     * Inflates each dialog layout with no parent, because the AlertDialog takes the view. Each
     * layout must contain a positiveButton and a negativeButton.
     */
    private fun prepareDialogs() {
        val view = LayoutInflater
            .from(requireContext())
            .inflate(R.layout.view_warning_dialog, null)

        warningDialog = AlertDialog.Builder(requireContext()).create()
        warningDialog.setView(view)

        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        warningDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        view.findViewById<Button>(R.id.positiveButton).setOnClickListener {
            if (isAdded && findNavController().currentDestination?.id == R.id.courseDetailFragment) {
                analyticsManager.trackEvent("recostumize_popup_click_learnMore")
                // Clears the customize-new-pack flag before leaving for goal selection, which is
                // told it was opened from course detail.
                preferenceManager.setMustCustomizeNewPack(false)
                findNavController().navigate(
                    CourseDetailFragmentDirections.actionCourseDetailFragmentToGoalSelectionFragment().setIsFromCourseDetail(true),
                    navAnimations
                )
                warningDialog.dismiss()
            }
        }

        view.findViewById<Button>(R.id.negativeButton).setOnClickListener {
            if (isAdded) {
                analyticsManager.trackEvent("recostumize_popup_click_back")
                warningDialog.dismiss()
            }
        }

        val subscriptionView =
            LayoutInflater.from(requireContext()).inflate(R.layout.view_subscription_dialog, null)

        subscriptionDialog = AlertDialog.Builder(requireContext()).create()
        subscriptionDialog.setView(subscriptionView)

        subscriptionDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        subscriptionView.findViewById<Button>(R.id.positiveButton).setOnClickListener {
            if (isAdded && findNavController().currentDestination?.id == R.id.courseDetailFragment) {
                analyticsManager.trackEvent("subscribe_popup_click_learnMore")
                //in case the user isn't premium yet, we'll show the first visit plans
                if (preferenceManager.isUserPremium) {
                    findNavController().navigate(
                        CourseDetailFragmentDirections.actionCourseDetailFragmentToPricingPlansFragment(),
                        navAnimations
                    )
                } else {
                    findNavController().navigate(
                        CourseDetailFragmentDirections.actionCourseDetailFragmentToFirstPricingPlansFragment(),
                        navAnimations
                    )
                }
                subscriptionDialog.dismiss()
            }
        }

        subscriptionView.findViewById<Button>(R.id.negativeButton).setOnClickListener {
            if (isAdded) {
                analyticsManager.trackEvent("subscribe_popup_click_back")
                subscriptionDialog.dismiss()
            }
        }
    }

    /**
     * Dismisses both dialogs before the view is destroyed, so neither stays on screen without its
     * fragment view.
     */
    override fun onDestroyView() {
        warningDialog.dismiss()
        subscriptionDialog.dismiss()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        // Runs on every pause, so the repository's meditationsReceived flag reads false from then
        // until something sets it again.
        viewModel.meditationRepository.meditationsReceived.set(false)
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //make sure the adapter has the latest premium value first.
        viewModel.adapter.isUserPremium = preferenceManager.isUserPremium

        // Must run before the click listeners below can call show() on the dialogs.
        prepareDialogs()

        binding.appbar.changeGoalButton.setOnClickListener {
            warningDialog.show()

            // Stores the pack's coreCurNo, or 1 when pack is null, as soon as the warning opens,
            // before the user picks either button.
            viewModel.preferenceManager.setCoreNoToBeChanged(pack?.coreCurNo ?: 1)

            // Runs after show() each time the dialog opens. It copies the window's current
            // attributes and overrides only the width and height.
            val params = WindowManager.LayoutParams()
            params.copyFrom(warningDialog.window?.attributes)
            params.width = DensityUtils.dpToPx(dialogWidth)
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            warningDialog.window?.attributes = params
        }

        val suggestionBeginning =
            resources.getString(R.string.course_detail_suggestion_text_beginning)
        val suggestionHighlighted =
            resources.getString(R.string.course_detail_suggestion_text_highlight)
        val suggestionEnd = resources.getString(R.string.course_detail_suggestion_text_end)

        // Joins the three strings with single spaces. The bold span starts at the end of the
        // beginning text and ends one past the highlighted word's length. For example, "Try" + " "
        // + "this" + " " + "end" spans from 3 to 3+4+1=8, which bolds " this", leading space
        // included.
        val suggestionText = SpannableStringBuilder(
            suggestionBeginning +
                    SPACE +
                    suggestionHighlighted +
                    SPACE +
                    suggestionEnd
        ).apply {
            setSpan(
                StyleSpan(Typeface.BOLD),
                suggestionBeginning.length,
                suggestionBeginning.length + suggestionHighlighted.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider)
        // MULTIPLY tints the divider drawable with the selected-item background color.
        dividerDrawable?.colorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(requireContext(), R.color.selectedItemBackground),
            PorterDuff.Mode.MULTIPLY
        )

        // The list gets a divider only when the drawable resource resolved.
        if (dividerDrawable != null) {
            val divider = DividerItemDecoration(dividerDrawable)
            binding.meditationsList.addItemDecoration(divider)
        }
        binding.suggestion.text = suggestionText

        // The pack comes only from the navigation arguments. A themed pack hides the change-goal
        // button but leaves it taking up its space in the layout.
        arguments?.let {
            pack = CourseDetailFragmentArgs.fromBundle(it).pack

            //if this pack has a theme, the change goal button is hidden
            if (pack?.theme != null) {
                binding.appbar.changeGoalButton.visibility = View.INVISIBLE
            }
        }

        binding.suggestion.setOnClickListener {
            if (isAdded && findNavController().currentDestination?.id == R.id.courseDetailFragment) {
                analyticsManager.trackEvent("packDetail_click_redirect")
                findNavController().navigate(
                    CourseDetailFragmentDirections.actionCourseDetailsFragmentToDashboardFragment().setShouldAnimate(true),
                    navAnimations
                )
            }
        }

        // Set after the arguments are read, so the view model gets the pack from the arguments, or
        // null when there are none.
        viewModel.pack.set(pack)

        // If find throws IllegalArgumentException, the name becomes a fixed placeholder. A null
        // result or a null name sets null.
        try {
            viewModel.teacherName.set(viewModel.teacherRepository.find(pack?.teacher)?.name)
        } catch (e: IllegalArgumentException) {
            viewModel.teacherName.set("Name Placeholder")
        }

        // The teacher's image name is lowercased before it is passed to the image helper. Any
        // exception is ignored, which leaves the image the layout already shows.
        try {
            binding.teacherImage.setImageViewResource(
                viewModel.teacherRepository.find(pack?.teacher)?.imageName?.toLowerCase()
            )
        } catch (e: Exception) {
        }

        // When the user isn't premium and coreCurNo isn't 1 (a null pack counts as not 1), the
        // first two taps show the subscription dialog and the third or later tap opens a pricing
        // screen. For example, a stored count of 0 shows the dialog and becomes 1, 1 shows it and
        // becomes 2, and 2 navigates. Otherwise the tapped meditation opens in a session. After
        // either path, a non-null meditation is tracked, and the first flag is true when its id
        // equals the pack's currentMeditation + 1; for example, currentMeditation 2 with
        // meditationId 3 gives true.
        viewModel.adapter.itemClickListener = {
            if (!preferenceManager.isUserPremium && pack?.coreCurNo != 1) {
                // The count is kept in preferences, so it carries over between visits to this
                // screen.
                if (preferenceManager.tappedThemePackTimesAsNonPremiumUser < 2) {
                    preferenceManager.tappedThemePackTimesAsNonPremiumUser += 1

                    subscriptionDialog.show()

                    // the subscription popup gets a fixed width.
                    val params = WindowManager.LayoutParams()
                    params.copyFrom(subscriptionDialog.window?.attributes)
                    params.width = DensityUtils.dpToPx(dialogWidth)
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT
                    subscriptionDialog.window?.attributes = params
                } else {
                    if (isAdded && findNavController().currentDestination?.id == R.id.courseDetailFragment) {
                        //in case the user is already a premium user, we'll show pricing plans straight away
                        if (preferenceManager.isUserPremium) {
                            findNavController().navigate(
                                CourseDetailFragmentDirections.actionCourseDetailFragmentToPricingPlansFragment(),
                                navAnimations
                            )
                        } else {
                            findNavController().navigate(
                                CourseDetailFragmentDirections.actionCourseDetailFragmentToFirstPricingPlansFragment(),
                                navAnimations
                            )
                        }
                    }
                }
            } else {
                // Reached when the user is premium or the pack's coreCurNo is 1. The tapped
                // meditation is passed to the session screen as its argument.
                if (isAdded && findNavController().currentDestination?.id == R.id.courseDetailFragment) {
                    findNavController().navigate(
                        CourseDetailFragmentDirections.actionCourseDetailFragmentToMeditationSessionFragment()
                            .setMeditation(it),
                        navAnimations
                    )
                }
            }

            it?.let { meditation ->
                analyticsManager.trackMeditation(
                    pack?.currentMeditation!! + 1 == meditation.meditationId,
                    pack?.isFree!!,
                    true,
                    preferenceManager.isUserPremium,
                    meditation.meditationId,
                    meditation.packId,
                    false
                )
            }
        }
    }

    /**
     * The toolbar comes from the app bar included in this fragment's binding.
     */
    override fun provideToolbar(): Toolbar = binding.appbar.toolbar

    /**
     * SPACE joins the three suggestion strings, which is why the bold span's end adds 1.
     */
    companion object {
        const val SPACE = " "
        const val PAUSE = "pause"
        const val BELL = "bell"
    }

}
