/*
 * Lets the user pick one of two voices, each shown as a checkable card with a button that plays a
 * bundled audio sample. onViewCreated reads the navigation arguments to choose an analytics label
 * and a screen title. When the screen is opened from a course detail, it also restores the voice
 * saved in the view model's preferenceManager for the core being edited. Card clicks and
 * sample-button clicks both write the choice into viewModel.selectedVoice. One ExoPlayer is
 * created in onViewCreated and released in onDestroyView, and currentlyPlaying records which
 * sample it is playing. When the view model emits onNextAction, the fragment navigates to a
 * destination chosen by where it was opened from.
 */
package com.ixlator.genesis.feature.onboarding.voiceselection

import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ixlator.genesis.R
import com.ixlator.genesis.databinding.FragmentVoiceSelectionBinding
import com.ixlator.genesis.feature.shared.IxlatorFragment
import com.ixlator.genesis.feature.shared.fadeAnimations
import com.ixlator.genesis.util.tracking.AnalyticsManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util
import com.google.android.material.button.MaterialButton
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class VoiceSelectionFragment :
    IxlatorFragment<FragmentVoiceSelectionBinding, VoiceSelectionViewModel>(R.layout.fragment_voice_selection) {

    /**
     * Null when no sample is playing; handleButtonStates compares it with its own Playing value to
     * decide whether a press stops or starts playback.
     */
    private var currentlyPlaying: Playing? = null
    private val analyticsManager: AnalyticsManager by inject()
    /**
     * Both flags stay false when the fragment has no arguments bundle; they drive the analytics
     * label, the title branch and the next navigation target.
     */
    private var isFromCourseDetail: Boolean = false
    private var isFromDashboard: Boolean = false

    override val viewModel: VoiceSelectionViewModel by viewModel()

    override fun provideToolbar(): Toolbar? = null

    /**
     * Assigned in onViewCreated before any click listener is set, so the listeners and
     * onDestroyView can use it without a check.
     */
    private lateinit var player: ExoPlayer

    /**
     * Tracks which sample is in playback, separately from the view model's SelectedVoice, so
     * playback and the chosen voice are held apart.
     */
    enum class Playing {
        SHINZEN, JULIANNA
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            isFromCourseDetail = VoiceSelectionFragmentArgs.fromBundle(it).isFromCourseDetail
            isFromDashboard = VoiceSelectionFragmentArgs.fromBundle(it).isFromDashboard

            // The dashboard flag only changes the analytics state label, to "packCustomization"
            // when set and to "recustomization" otherwise.
            if (isFromCourseDetail) {
                if (isFromDashboard) {
                    analyticsManager.trackEventCustomizationState(
                        "customize_land_pickVoice",
                        "packCustomization"
                    )
                } else {
                    analyticsManager.trackEventCustomizationState(
                        "customize_land_pickVoice",
                        "recustomization"
                    )
                }


                binding.apply {
                    val viewModel = this@VoiceSelectionFragment.viewModel
                    // Get the voice saved in the PreferenceManager and set the corresponding card as selected.
                    val selectedOrDefaultCoreNumber: Int =
                        if (!viewModel.preferenceManager.mustCustomizeNewPack)
                            // mustCustomizeNewPack selects which stored core number applies:
                            // coreNoToBeChanged when editing an existing pack,
                            // newCoreNoToBeChanged when a new pack is being set up.
                            viewModel.preferenceManager.coreNoToBeChanged
                        else
                            viewModel.preferenceManager.newCoreNoToBeChanged


                    // A new pack starting at core 1 has no saved voice yet
                    if (selectedOrDefaultCoreNumber != 1 || !viewModel.preferenceManager.mustCustomizeNewPack) {
                        // Each core number reads its own stored voice string. Upper-casing with
                        // Locale.ROOT matches the enum constant names whatever the device locale,
                        // so a stored "julianna" becomes JULIANNA. valueOf throws
                        // IllegalArgumentException if the string matches no constant. A core
                        // number other than 1, 2 or 3 leaves selectedVoice unchanged.
                        when (selectedOrDefaultCoreNumber) {
                            1 -> {
                                viewModel.selectedVoice =
                                    VoiceSelectionViewModel.SelectedVoice.valueOf(
                                        viewModel.preferenceManager.selectedVoiceOne.toUpperCase(Locale.ROOT)
                                    )
                            }
                            2 -> {
                                viewModel.selectedVoice =
                                    VoiceSelectionViewModel.SelectedVoice.valueOf(
                                        viewModel.preferenceManager.selectedVoiceTwo.toUpperCase(Locale.ROOT)
                                    )
                            }
                            3 -> {
                                viewModel.selectedVoice =
                                    VoiceSelectionViewModel.SelectedVoice.valueOf(
                                        viewModel.preferenceManager.selectedVoiceThree.toUpperCase(Locale.ROOT)
                                    )
                            }
                        }
                    }

                    // Mirrors selectedVoice onto the cards so that exactly one is checked; a null
                    // selection leaves both cards as the layout defines them.
                    when (viewModel.selectedVoice) {
                        VoiceSelectionViewModel.SelectedVoice.JULIANNA -> {
                            binding.juliannaCard.isChecked = true

                            binding.shinzenCard.isChecked = false
                        }
                        VoiceSelectionViewModel.SelectedVoice.SHINZEN -> {
                            binding.juliannaCard.isChecked = false

                            binding.shinzenCard.isChecked = true
                        }
                        null -> {}
                    }

                    // Uses the same condition as the restore skip above: a new pack at core 1 is a
                    // first pick, so it gets the pick title instead of the change title.
                    if (selectedOrDefaultCoreNumber == 1 && viewModel.preferenceManager.mustCustomizeNewPack)
                        viewModel.title.set(resources.getString(R.string.voice_selection_pick_a_voice))
                    else
                        viewModel.title.set(getString(R.string.voice_selection_change_title))
                }

            } else {
                // In this branch no saved voice is restored, so the cards keep their layout state
                // unless the user taps one.
                analyticsManager.trackEventCustomizationState(
                    "customize_land_pickVoice",
                    "onBoarding"
                )
                viewModel.title.set(resources.getString(R.string.voice_selection_pick_a_voice))
            }
        }

        // Media sources built from this factory read the raw sample resources; the user agent
        // string is derived from the app name.
        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(
            requireContext(),
            Util.getUserAgent(requireContext(), getString(R.string.app_name))
        )

        val mediaSourceFactory = ExtractorMediaSource.Factory(dataSourceFactory)

        // A single player serves both sample buttons, so starting one sample necessarily ends the
        // other.
        player = ExoPlayerFactory.newSimpleInstance(requireContext())

        binding.apply {
            val viewModel = this@VoiceSelectionFragment.viewModel

            val shinzenSampleButton = binding.shinzenSampleButton
            val juliannaSampleButton = binding.juliannaSampleButton

            // The two calls pass their buttons and cards in mirrored order. Each button names
            // itself first and the other button second, so pressing one resets the other's icon
            // and checks its own card.
            handleButtonStates(
                shinzenSampleButton,
                juliannaSampleButton,
                mediaSourceFactory.createMediaSource(
                    RawResourceDataSource.buildRawResourceUri(
                        R.raw.shinzen_sample
                    )
                ),
                Playing.SHINZEN,
                shinzenCard,
                juliannaCard,
                VoiceSelectionViewModel.SelectedVoice.SHINZEN
            )

            handleButtonStates(
                juliannaSampleButton,
                shinzenSampleButton,
                mediaSourceFactory.createMediaSource(
                    RawResourceDataSource.buildRawResourceUri(
                        R.raw.julianna_sample
                    )
                ),
                Playing.JULIANNA,
                juliannaCard,
                shinzenCard,
                VoiceSelectionViewModel.SelectedVoice.JULIANNA
            )

            // Tapping a card selects that voice but leaves any playing sample untouched.
            shinzenCard.setOnClickListener {
                juliannaCard.isChecked = false
                shinzenCard.isChecked = true
                viewModel.selectedVoice = VoiceSelectionViewModel.SelectedVoice.SHINZEN
            }

            juliannaCard.setOnClickListener {
                shinzenCard.isChecked = false
                juliannaCard.isChecked = true
                viewModel.selectedVoice = VoiceSelectionViewModel.SelectedVoice.JULIANNA
            }

            // Each navigate call runs only while the current destination is still this fragment. A
            // later emission therefore does not try to run this fragment's action from another
            // destination.
            viewModel.onNextAction.observe(viewLifecycleOwner, Observer {
                if (isFromCourseDetail) {
                    if (findNavController().currentDestination?.id == R.id.voiceSelectionFragment) {
                        findNavController().navigate(
                            VoiceSelectionFragmentDirections.actionVoiceSelectionToCoreCurriculumConfirmation()
                                .setIsFromCourseDetail(isFromCourseDetail)
                                .setIsFromDashboard(isFromDashboard),
                            fadeAnimations
                        )
                    }
                } else {
                    // On the first onboarding run the user goes to setup confirmation and the flag
                    // is cleared, so later runs go to core curriculum confirmation. The flag is
                    // cleared even when navigation was skipped.
                    if (viewModel.preferenceManager.remindersFirstTime) {
                        if (findNavController().currentDestination?.id == R.id.voiceSelectionFragment) {
                            findNavController().navigate(
                                VoiceSelectionFragmentDirections.actionVoiceSelectionFragmentToSetupConfirmationFragment(),
                                fadeAnimations
                            )
                        }
                        viewModel.preferenceManager.remindersFirstTime = false
                    } else {
                        if (findNavController().currentDestination?.id == R.id.voiceSelectionFragment) {
                            findNavController().navigate(
                                VoiceSelectionFragmentDirections.actionVoiceSelectionFragmentToCoreCurriculumConfirmationFragment(),
                                fadeAnimations
                            )
                        }
                    }

                }
            })
        }
    }

    /**
     * Wires one sample button as a play/stop toggle. A press always stops the player first. If
     * this sample was the one playing, the press only restores the play icon and clears
     * currentlyPlaying. Otherwise it starts this sample, swaps the icons and selects the matching
     * card and voice, so listening counts as choosing. For example, with SHINZEN playing, pressing
     * the JULIANNA button prepares julianna_sample, shows pause on that button and play on the
     * other, sets currentlyPlaying to JULIANNA and checks the JULIANNA card.
     */
    private fun handleButtonStates(
        buttonToHandle: MaterialButton,
        otherButton: MaterialButton,
        sample: MediaSource,
        playing: Playing,
        cardToBeSelected: CheckedTextView,
        cardToBeDeselected: CheckedTextView,
        voiceToBeSelected: VoiceSelectionViewModel.SelectedVoice
    ) {
        buttonToHandle.setOnClickListener {
            // Stopping before either branch keeps the two samples from overlapping.
            player.stop()
            if (currentlyPlaying == playing) {
                buttonToHandle.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_play_small)
                currentlyPlaying = null
            } else {
                // prepare with playWhenReady true starts playback as soon as the source is
                // buffered.
                player.prepare(sample)
                player.playWhenReady = true
                buttonToHandle.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_pause)
                otherButton.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_play_small)
                currentlyPlaying = playing
                cardToBeSelected.isChecked = true
                cardToBeDeselected.isChecked = false
                viewModel.selectedVoice = voiceToBeSelected
            }
        }
    }

    /**
     * The player is created per view in onViewCreated, so it is released with the view here.
     * Clearing currentlyPlaying keeps a recreated view from treating a sample as still playing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        player.stop()
        player.release()
        currentlyPlaying = null
    }
}
