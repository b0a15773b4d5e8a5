/*
 * Works out what one core pack card shows, from its pack, the user's current pack number and the
 * stored preferences. Assigning currentPack runs the main callback, which reads pack, so pack has
 * to be set first. That callback sets the premium, goal, day-count and visibility flags. It then
 * writes currentDay, which triggers the second callback to fill in buttonText and previousDay.
 * Both callbacks react only to a value that differs from the stored one, so assigning an equal
 * value recomputes nothing.
 */
package com.ixlator.genesis.feature.dashboard

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel

import com.ixlator.genesis.architecture.repository.MeditationRepository
import com.ixlator.genesis.model.Pack
import com.ixlator.genesis.storage.preference.PreferenceManager

import java.util.Locale

import org.koin.standalone.KoinComponent
import org.koin.standalone.inject

/**
 * Each flag is bound from the layout and is written only by the two property callbacks set up in
 * init.
 */
class CoreItemViewModel(val preferenceManager: PreferenceManager) : ViewModel(), KoinComponent {


    companion object {
        /**
         * These are fallback day counts: pack 2 gets 7 days and every other pack gets 8, unless
         * server meditations are loaded.
         */
        const val NUMBER_OF_DAYS: Int = 8
        const val CORE_TWO_NUMBER_OF_DAYS: Int = 7
        const val CORE_PACK_ONE: Int = 1
        /**
         * A null pack or currentPack is read as 0, which matches none of the pack numbers 1 to 3.
         */
        const val INT_PLACEHOLDER = 0
    }

    /**
     * Koin resolves this lazily, the first time the currentPack callback reads the server
     * meditations.
     */
    private val meditationRepository: MeditationRepository by inject()
    val pack: ObservableField<Pack> = ObservableField()
    val goal: ObservableField<String> = ObservableField()
    val currentDay: ObservableField<Int> = ObservableField()
    val numberOfDays: ObservableInt = ObservableInt()
    val currentPack: ObservableField<Int> = ObservableField()
    val isPremiumUser: ObservableBoolean = ObservableBoolean()
    val buttonVisible: ObservableBoolean = ObservableBoolean()
    val progressVisible: ObservableBoolean = ObservableBoolean()
    val completedVisible: ObservableBoolean = ObservableBoolean()
    val counterVisible: ObservableBoolean = ObservableBoolean()
    val shadowVisible: ObservableBoolean = ObservableBoolean()
    val previousDay: ObservableField<Int> = ObservableField()
    val shouldUserSubscribe: ObservableBoolean = ObservableBoolean()
    val buttonText: ObservableField<String> = ObservableField()
    val goalVisible: ObservableBoolean = ObservableBoolean()
    val dayCounterLockedVisible: ObservableBoolean = ObservableBoolean()

    /**
     * This is true only while the preferences mark the pack as just finished, and the button text
     * then reads Customize.
     */
    val shouldNotHavePlayButton : ObservableField<Boolean> = ObservableField(false)

    init {
        this.progressVisible.set(false)
        this.completedVisible.set(false)
        this.counterVisible.set(false)
        this.dayCounterLockedVisible.set(false)

        // This callback also fires when the currentPack callback writes currentDay, so the button
        // text always follows the day chosen there.
        this.currentDay.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val curDay = currentDay.get()
                if (preferenceManager.packJustFinished) {
                    buttonText.set("Customize")
                    shouldNotHavePlayButton.set(true)
                } else {
                    // For example, a currentDay of 3 gives "Day 3" and a previousDay of 2.
                    buttonText.set(String.format(Locale.getDefault(), "Day %d", currentDay.get()))
                    shouldNotHavePlayButton.set(false)
                }
                // A null day leaves previousDay null, with no arithmetic done.
                previousDay.set(if (curDay != null) curDay - 1 else null)
            }
        })

        currentPack.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val curPackId = this@CoreItemViewModel.currentPack.get() ?: INT_PLACEHOLDER
                // Pack one counts as premium for every user, whatever the subscription state.
                val isPreUser = preferenceManager.isUserPremium() || pack.get()?.coreCurNo == CORE_PACK_ONE

                isPremiumUser.set(isPreUser)
                val packNo = pack.get()?.coreCurNo ?: INT_PLACEHOLDER
                when (packNo) {
                    1 -> goalVisible.set(preferenceManager.coreOneSetUp)
                    2 -> goalVisible.set(preferenceManager.coreTwoSetUp)
                    3 -> goalVisible.set(preferenceManager.coreThreeSetUp)
                }
                // The day count is set before the branch below because the completed and locked
                // cases derive currentDay from it.
                numberOfDays.set(if (packNo == 2) CORE_TWO_NUMBER_OF_DAYS else NUMBER_OF_DAYS)

                // When meditations are loaded, the day count is the number of meditations in this pack
                if (!meditationRepository.meditationsFromServer.isNullOrEmpty()) {
                    // The count of meditations whose packId equals this pack's id replaces the
                    // fallback, so 5 matching meditations give 5 days. If nothing matches, the
                    // count is 0.
                    val isEnabled = meditationRepository.meditationsFromServer.filterTo(
                        ArrayList(), {
                            it.packId == pack.get()?.id
                        })
                    numberOfDays.set(isEnabled.size)
                }

                when {

                    // This is the user's current pack, so the day comes from preferences. When
                    // pack and currentPack are both null, they meet here as 0 == 0.
                    packNo == curPackId -> {

                        this@CoreItemViewModel.currentDay.set(preferenceManager.currentDay)
                        when {
                            // Every pack other than pack one shows its play button only to premium
                            // users, and prompts the others to subscribe.
                            curPackId != CORE_PACK_ONE -> {
                                if (!preferenceManager.isUserPremium()) {
                                    buttonVisible.set(false)
                                    shouldUserSubscribe.set(true)
                                } else {
                                    buttonVisible.set(true)
                                    shouldUserSubscribe.set(false)
                                }
                            }
                            else -> buttonVisible.set(true)
                        }
                        shadowVisible.set(false)
                        completedVisible.set(false)
                        progressVisible.set(true)
                        // If the pack's setup is not done, the progress bar and counter are
                        // swapped for the locked day counter.
                        when (curPackId) {
                            CORE_PACK_ONE -> {
                                if (preferenceManager.coreOneSetUp) {
                                    counterVisible.set(true)
                                } else {
                                    progressVisible.set(false)
                                    dayCounterLockedVisible.set(true)
                                    counterVisible.set(false)
                                }
                            }
                            2 -> {
                                if (preferenceManager.coreTwoSetUp) {
                                    counterVisible.set(true)
                                } else {
                                    progressVisible.set(false)
                                    dayCounterLockedVisible.set(true)
                                    counterVisible.set(false)
                                }
                            }
                            3 -> {
                                if (preferenceManager.coreThreeSetUp) {
                                    counterVisible.set(true)
                                } else {
                                    progressVisible.set(false)
                                    dayCounterLockedVisible.set(true)
                                    counterVisible.set(false)
                                }
                            }
                        }
                    }
                    // An earlier pack is complete. With 8 days, currentDay becomes 9, so the day
                    // callback sets previousDay to 8.
                    packNo < curPackId -> {
                        this@CoreItemViewModel.currentDay.set(numberOfDays.get() + 1)
                        buttonVisible.set(false)
                        completedVisible.set(true)
                        progressVisible.set(true)
                        shadowVisible.set(false)
                        counterVisible.set(false)
                    }
                    else -> {
                        this@CoreItemViewModel.currentDay.set(numberOfDays.get())
                        buttonVisible.set(false)
                        progressVisible.set(false)
                        shadowVisible.set(true)
                        completedVisible.set(false)
                        counterVisible.set(false)
                        dayCounterLockedVisible.set(true)
                    }
                }

            }
        })

    }
}
