/*
 * Shows the onboarding summary for the goal stored in one of three preference slots and offers two
 * ways on: the dashboard, or the first meditation of the matching pack. onViewCreated starts both
 * server fetches and listens to the packs flag. When that flag turns true, it registers a listener
 * on the meditations flag, which hides the loading indicator and binds the day-one button. Both
 * listeners are kept in fields so that onDestroyView can unregister them from the repositories'
 * observables.
 */
package com.ixlator.genesis.feature.onboarding

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.Observable
import androidx.navigation.fragment.findNavController
import com.ixlator.genesis.R
import com.ixlator.genesis.architecture.repository.MeditationRepository
import com.ixlator.genesis.architecture.repository.PackRepository
import com.ixlator.genesis.databinding.FragmentExploreTheAppBinding
import com.ixlator.genesis.feature.shared.IxlatorBindingFragment
import com.ixlator.genesis.model.Goal
import com.ixlator.genesis.storage.preference.PreferenceManager
import com.ixlator.genesis.util.tracking.AnalyticsManager
import org.koin.android.ext.android.inject
import java.util.Locale

class ExploreTheAppFragment :
        IxlatorBindingFragment<FragmentExploreTheAppBinding>(R.layout.fragment_explore_the_app) {

    private val preferenceManager by inject<PreferenceManager>()

    private val packRepository by inject<PackRepository>()

    private val meditationRepository by inject<MeditationRepository>()

    private val analyticsManager by inject<AnalyticsManager>()

    /**
     * Held so onDestroyView can remove it from the packs flag. Otherwise the flag keeps a
     * reference to a listener that reaches into this fragment's binding.
     */
    private var packsReceivedCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * Set only inside the packs callback, so it stays null until packs have been reported as
     * received at least once.
     */
    private var meditationsReceivedCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * Shows the selected goal and, once packs and then meditations have been received,
     * wires the day-one meditation button to the first meditation of the matching pack.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val selectedGoal: String
        val selectedVoice: String?

        binding.exploreTheApp.setOnClickListener {
            analyticsManager.trackEvent("customize_click_explore")

            // The destination check stops a second tap, made after navigation has already moved
            // on, from calling navigate with an action that is not defined from the new
            // destination, which would throw.
            if (findNavController().currentDestination?.id == R.id.exploreTheAppFragment) {
                findNavController()
                        .navigate(R.id.exploreTheAppFragment_to_dashboardFragment)
            }
        }

        // Picks which of three stored goal and voice slots to read. The values 2 and 3 select
        // their own slots, and any other value falls back to slot one. The goal must be non-null,
        // because !! throws otherwise, but the voice may be null.
        when (preferenceManager.coreNoToBeChanged) {
            2 -> {
                selectedGoal = preferenceManager.selectedGoalTwo!!
                selectedVoice = preferenceManager.selectedVoiceTwo
            }
            3 -> {
                selectedGoal = preferenceManager.selectedGoalThree!!
                selectedVoice = preferenceManager.selectedVoiceThree
            }
            else -> {
                selectedGoal = preferenceManager.selectedGoalOne!!
                selectedVoice = preferenceManager.selectedVoiceOne
            }
        }

        // The stored goal is upper-cased with Locale.ROOT to match an enum constant name
        // regardless of the device language. A stored value that names no Goal constant makes
        // valueOf throw.
        binding.stressLess.text = Goal.valueOf(selectedGoal.toUpperCase(Locale.ROOT)).title

        // Both fetches start together. The callbacks below wait for the packs flag first and the
        // meditations flag second, whatever order the responses arrive in.
        packRepository.fetchPacksFromServer()
        meditationRepository.fetchMeditationsFromServer()

        packRepository.packsReceived.let { packsReceived ->
            packsReceived.addOnPropertyChangedCallback(
                    object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                            // The callback runs on any change of the flag, so it acts only when
                            // the value is true. A change to false or null does nothing.
                            if (packsReceived.get() == true) {
                                // The meditation callback is added once packs are reported as
                                // received, and run at once if the meditations came first.
                                meditationRepository.meditationsReceived.let { meditationsReceived ->
                                    val meditationsCallback = object : Observable.OnPropertyChangedCallback() {
                                                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                                                    if (meditationsReceived.get() == true) {
                                                        binding.loadingIndicator.visibility = View.GONE

                                                        val selectedPack =
                                                                packRepository.packsFromServer
                                                                        .firstOrNull {
                                                                            // A pack matches only if its coreCurNo is 1 and its
                                                                            // goal and teacher equal the selected slot. A null
                                                                            // voice therefore matches only a pack whose teacher
                                                                            // is also null.
                                                                            it.coreCurNo == 1 && it.goal == selectedGoal && it.teacher == selectedVoice
                                                                        }

                                                        val meditation =
                                                                meditationRepository.meditationsFromServer
                                                                        .firstOrNull {
                                                                            // If no pack matched, selectedPack is null, nothing
                                                                            // is found and meditation stays null. Within the
                                                                            // pack, the meditation with meditationId 1 is the
                                                                            // day-one session.
                                                                            selectedPack != null && it.packId == selectedPack.id && it.meditationId == 1
                                                                        }

                                                        // The listener captures this lookup's meditation.
                                                        // Each later run of this callback replaces it with a
                                                        // listener holding the newest result.
                                                        binding.day1MeditationButton.setOnClickListener {
                                                            analyticsManager.trackEvent("customize_click_quickPlay")

                                                            if (findNavController().currentDestination?.id == R.id.exploreTheAppFragment) {
                                                                findNavController()
                                                                        .navigate(
                                                                                ExploreTheAppFragmentDirections
                                                                                        .actionExploreTheAppFragmentToMeditationSessionFragment()
                                                                                        .apply {
                                                                                            // The argument is null when no pack or meditation
                                                                                            // matched, and it is passed on unchanged.
                                                                                            setMeditation(
                                                                                                    meditation
                                                                                            )
                                                                                        }
                                                                        )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                    // Removing the earlier meditations listener before adding a
                                    // new one keeps repeated packs notifications from stacking
                                    // listeners that would each rebind the button.
                                    meditationsReceivedCallback?.let {
                                        meditationsReceived.removeOnPropertyChangedCallback(it)
                                    }
                                    meditationsReceivedCallback = meditationsCallback
                                    meditationsReceived.addOnPropertyChangedCallback(meditationsCallback)
                                    if (meditationsReceived.get() == true) {
                                        // Property id 0 and the observable only imitate a change
                                        // notification. The callback ignores both arguments and
                                        // reads the flag itself.
                                        meditationsCallback.onPropertyChanged(meditationsReceived, 0)
                                    }
                                }
                            }
                        }
                    }.also { packsReceivedCallback = it }
            )
        }
    }

    override fun onDestroyView() {
        // Unregisters both listeners so a later fetch result does not touch the binding of a
        // destroyed view. Nulling the fields afterwards lets a recreated view start with no stale
        // callbacks.
        packsReceivedCallback?.let { packRepository.packsReceived.removeOnPropertyChangedCallback(it) }
        meditationsReceivedCallback?.let {
            meditationRepository.meditationsReceived.removeOnPropertyChangedCallback(it)
        }
        packsReceivedCallback = null
        meditationsReceivedCallback = null
        super.onDestroyView()
    }

    /**
     * This screen has no toolbar.
     */
    override fun provideToolbar(): Toolbar? = null
}
