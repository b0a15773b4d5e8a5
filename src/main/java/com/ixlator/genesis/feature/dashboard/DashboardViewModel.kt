/*
 * Fills the dashboard list once five server responses have all arrived: packs, themes, teachers,
 * the user path and the subscription. sync starts most fetches and registers a callback on each
 * "received" flag and on the adapter field, and a change to the adapter field starts the pack and
 * theme fetches. Each flag callback calls populateAdapter with the current value of all five
 * flags. populateAdapter filters packs, derives the current day and core pack from the user path's
 * dragon meditations, marks those meditations done, hands packs grouped by theme to the adapter
 * and clears loading after a delay. Callbacks are tracked so that the next sync or onCleared
 * detaches them.
 */
package com.ixlator.genesis.feature.dashboard

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.ixlator.genesis.architecture.repository.BadgeRepository
import com.ixlator.genesis.architecture.repository.MeditationRepository
import com.ixlator.genesis.architecture.repository.PackRepository
import com.ixlator.genesis.architecture.repository.SelfMeditationRepository
import com.ixlator.genesis.architecture.repository.SessionRepository
import com.ixlator.genesis.architecture.repository.TeacherRepository
import com.ixlator.genesis.architecture.repository.ThemeRepository
import com.ixlator.genesis.architecture.repository.UserPathRepository
import com.ixlator.genesis.feature.dashboard.CoreItemViewModel.Companion.CORE_TWO_NUMBER_OF_DAYS
import com.ixlator.genesis.feature.dashboard.CoreItemViewModel.Companion.NUMBER_OF_DAYS
import com.ixlator.genesis.feature.premium.SubscriptionHandler
import com.ixlator.genesis.model.Goal
import com.ixlator.genesis.model.Pack
import com.ixlator.genesis.storage.preference.PreferenceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

class DashboardViewModel(
    private val themeRepository: ThemeRepository,
    private val packRepository: PackRepository,
    private val teacherRepository: TeacherRepository,
    private val selfMeditationRepository: SelfMeditationRepository,
    private val sessionRepository: SessionRepository,
    private val badgeRepository: BadgeRepository,
    val meditationRepository: MeditationRepository,
    val userPathRepository: UserPathRepository,
    val preferenceManager: PreferenceManager
) : ViewModel() {

    /**
     * Must be set before sync. When it is null, no subscription callback is registered and every
     * other callback passes false for the subscription flag, so populateAdapter never gets past
     * its gate.
     */
    var subscriptionHandler: SubscriptionHandler? = null
    /**
     * A change to this field makes the callback registered in sync fetch packs and themes, and
     * populateAdapter fills the adapter only when it is non-null.
     */
    val adapter = ObservableField<DashboardAdapter?>()
    /**
     * populateAdapter defaults this to 1 and sets it to 4 when the third core path has exactly
     * NUMBER_OF_DAYS dragon meditations.
     */
    val currentCorePackNumber = ObservableField<Int>()
    /**
     * sync sets this to true, and it goes back to false 1500 ms after populateAdapter runs past
     * its gate.
     */
    val loading = ObservableField(false)

    /**
     * Cleared and rebuilt on each call to populateAdapter that passes the gate, so packs do not
     * pile up across syncs.
     */
    private val filteredPacks = ArrayList<Pack>()
    /**
     * Holds each observable with the callback added to it, so removeCallbacks can detach exactly
     * those callbacks.
     */
    private val registeredCallbacks = ArrayList<Pair<Observable, Observable.OnPropertyChangedCallback>>()

    /**
     * Returns the callback unchanged so it can be passed inline to addOnPropertyChangedCallback
     * while it is also recorded.
     */
    private fun track(observable: Observable, callback: Observable.OnPropertyChangedCallback): Observable.OnPropertyChangedCallback {
        registeredCallbacks.add(observable to callback)
        return callback
    }

    /**
     * Called at the start of sync so repeated syncs do not stack callbacks. It is also called from
     * onCleared so the observables no longer hold callbacks that reference this view model.
     */
    private fun removeCallbacks() {
        for ((observable, callback) in registeredCallbacks) observable.removeOnPropertyChangedCallback(callback)
        registeredCallbacks.clear()
    }

    /**
     * Detaches the flag and adapter callbacks before the view model is discarded.
     */
    override fun onCleared() {
        removeCallbacks()
        super.onCleared()
    }

    /**
     * Called by every flag callback with the current state of all five flags. If any flag is
     * false, the call does nothing, so only a call made when every response has arrived does the
     * work.
     */
    internal fun populateAdapter(
        packsReceived: Boolean,
        themesReceived: Boolean,
        teachersReceived: Boolean,
        userPathReceived: Boolean,
        subscriptionReceived: Boolean
    ) {
        //Populate the content of the recyclerview only if all the ApiResponses are received otherwise return
        if (packsReceived && themesReceived && teachersReceived && userPathReceived && subscriptionReceived) {
            /*
            Remove all the elements from the filteredPacks and add only those packs that have a valid theme and teacher
            or those packs whose goal and teacher match the selected ones for their core curriculum number
            */
            filteredPacks.clear()
            // For example, a pack with an empty theme, coreCurNo 2, goal equal to selectedGoalTwo
            // and teacher equal to selectedVoiceTwo is kept. The same pack with a different
            // teacher is dropped.
            val packList = packRepository.packsFromServer
            for (pack in packList) {
                if (!(pack.theme.isNullOrEmpty()) && teacherRepository.find(pack.teacher) != null) {
                    filteredPacks.add(pack)
                } else if (pack.coreCurNo == 1 && pack.goal == preferenceManager.selectedGoalOne && pack.teacher == preferenceManager.selectedVoiceOne) {
                    filteredPacks.add(pack)
                } else if (pack.coreCurNo == 2 && pack.goal == preferenceManager.selectedGoalTwo && pack.teacher == preferenceManager.selectedVoiceTwo) {
                    filteredPacks.add(pack)
                } else if (pack.coreCurNo == 3 && pack.goal == preferenceManager.selectedGoalThree && pack.teacher == preferenceManager.selectedVoiceThree) {
                    filteredPacks.add(pack)
                }
            }

            //Set default value to currentCorePackNumber if it's not already set
            if (currentCorePackNumber.get() == null) currentCorePackNumber.set(1)

            // The day starts again at 1 on each run and is raised only if a dragon meditation
            // entry below matches the selected goal and core pack.
            if (currentCorePackNumber.get() != null) {
                //Reset currentDay to its default value
                preferenceManager.currentDay = 1

                //Set the currentCorePack in preferenceManager and currentDay based on the
                //Dragon meditations
                userPathRepository.userPath?.dragonMeditations?.let { dragonMeditation ->
                    for (keyId in dragonMeditation.keys) {
                        // Any exception for one key is swallowed and the loop goes on to the next
                        // key. This covers a key that is not a number, a goal name that is not a
                        // Goal constant, and a missing list hit by the !! checks.
                        try {
                            // The key is read as a number. packId % 10 gives the goal ordinal plus
                            // 1, and packId / 10 gives the core range. For example, 23 gives 3,
                            // which is the goal with ordinal 2, and 2, which falls in the core-two
                            // range 2..3.
                            val packId = keyId.toInt()
                            // Runs for every numeric key, passing the number of completed
                            // meditation ids, before any of the goal or core checks below.
                            packRepository.updateCurrentMeditation(
                                packId,
                                dragonMeditation[keyId]?.size ?: 0
                            )
                            // The first core uses the ranges 0..1, the second 2..3 and the third
                            // 4..5. When the list is shorter than the limit, the next day is its
                            // size plus 1. For example, 4 done gives day 5.
                            if (Goal.valueOf(preferenceManager.selectedGoalOne.toUpperCase(Locale.ROOT)).ordinal + 1 == packId % 10 && preferenceManager.currentCorePack == 1 && (packId / 10) in 0..1 && (dragonMeditation[keyId]?.size!! < NUMBER_OF_DAYS)
                            ) {
                                preferenceManager.currentDay = (dragonMeditation[keyId]?.size ?: 0) + 1
                            } else if (Goal.valueOf(preferenceManager.selectedGoalTwo.toUpperCase(Locale.ROOT)).ordinal + 1 == packId % 10 && preferenceManager.currentCorePack == 2 && (packId / 10) in 2..3 && (dragonMeditation[keyId]?.size!! < CORE_TWO_NUMBER_OF_DAYS)
                            ) {
                                // Same rule as the first core, but bounded by
                                // CORE_TWO_NUMBER_OF_DAYS instead of NUMBER_OF_DAYS.
                                preferenceManager.currentDay = (dragonMeditation[keyId]?.size ?: 0) + 1
                            } else if (Goal.valueOf(preferenceManager.selectedGoalThree.toUpperCase(Locale.ROOT)).ordinal + 1 == packId % 10 && preferenceManager.currentCorePack == 3 && (packId / 10) in 4..5) {
                                if ((dragonMeditation[keyId]?.size!! < NUMBER_OF_DAYS)) {
                                    preferenceManager.currentDay =
                                        (dragonMeditation[keyId]?.size ?: 0) + 1
                                } else if ((dragonMeditation[keyId]?.size!!) == NUMBER_OF_DAYS) {
                                    // Exactly NUMBER_OF_DAYS entries moves both the stored core
                                    // pack and the observable number to 4. A list longer than that
                                    // changes neither.
                                    preferenceManager.currentCorePack = 4
                                    currentCorePackNumber.set(4)
                                }
                            }
                        } catch (e: Exception) {

                        }
                    }
                    //Mark the dragon meditations as done
                    for (key in dragonMeditation.keys) {
                        // This loop is outside the try, so every key must parse as an integer
                        // here. A key that does not makes toInt throw out of populateAdapter, and
                        // the adapter is then not filled.
                        for (meditationId in dragonMeditation[key]!!) {
                            meditationRepository.updateMeditationDone(
                                meditationId,
                                key.toInt(),
                                true
                            )
                        }
                    }
                }

                //Populate the adapter
                adapter.get()?.let { adapter ->
                    //Group the packs by "themes" and populate the adapter with them and the themes
                    adapter.setData(
                        filteredPacks.groupBy { it.theme },
                        themeRepository.themesFromServer
                    )
                }

                //Hide the loading indicator after a short delay
                CoroutineScope(Dispatchers.Main).launch {
                    // Runs on a new main-thread scope, so loading stays true for 1500 ms after the
                    // adapter gets its data.
                    delay(1500)
                    loading.set(false)
                }
            }
        }
    }

    /**
     * Callbacks are detached before new ones are registered. Packs and themes are not fetched
     * here; their fetch starts from the adapter-field callback.
     */
    fun sync() {
        removeCallbacks()
        loading.set(true)
        /*
        Fetch teachers, self meditations, sessions, badges, meditations
        and the user path from the server
        */
        teacherRepository.fetchTeachers()
        selfMeditationRepository.fetchSelfMeditations()
        sessionRepository.fetchSessions()
        badgeRepository.fetchBadges()
        meditationRepository.fetchMeditationsFromServer()
        userPathRepository.fetchUserPath()

        //Register for ApiResponse
        val packsApiResponse = packRepository.packsReceived
        // Each callback reads all five flags, so the last response to arrive is the one that fills
        // the adapter. Each sync call replaces the previous set of callbacks.
        packsApiResponse.addOnPropertyChangedCallback(track(packsApiResponse, object :
            Observable.OnPropertyChangedCallback() {
            // Reads its own flag from the captured field and the other four from their owners,
            // passing false for any null value.
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                populateAdapter(
                    packsApiResponse.get() ?: false,
                    themeRepository.themesReceived.get() ?: false,
                    teacherRepository.teachersReceived.get() ?: false,
                    userPathRepository.userPathReceived.get() ?: false,
                    subscriptionHandler?.subscriptionReceived?.get() ?: false
                )
            }
        }))

        // Same pattern as the packs callback, keyed on the themes flag.
        val themeApiResponse = themeRepository.themesReceived
        themeApiResponse.addOnPropertyChangedCallback(track(themeApiResponse, object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                populateAdapter(
                    packRepository.packsReceived.get() ?: false,
                    themeApiResponse.get() ?: false,
                    teacherRepository.teachersReceived.get() ?: false,
                    userPathRepository.userPathReceived.get() ?: false,
                    subscriptionHandler?.subscriptionReceived?.get() ?: false
                )
            }
        }))

        // Same pattern, keyed on the teachers flag.
        val teacherApiResponse = teacherRepository.teachersReceived
        teacherApiResponse.addOnPropertyChangedCallback(track(teacherApiResponse, object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                populateAdapter(
                    packRepository.packsReceived.get() ?: false,
                    themeRepository.themesReceived.get() ?: false,
                    teacherApiResponse.get() ?: false,
                    userPathRepository.userPathReceived.get() ?: false,
                    subscriptionHandler?.subscriptionReceived?.get() ?: false
                )
            }
        }))

        // Same pattern, keyed on the user path flag.
        val userPathApiResponse = userPathRepository.userPathReceived
        userPathApiResponse.addOnPropertyChangedCallback(track(userPathApiResponse, object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                populateAdapter(
                    packRepository.packsReceived.get() ?: false,
                    themeRepository.themesReceived.get() ?: false,
                    teacherRepository.teachersReceived.get() ?: false,
                    userPathApiResponse.get() ?: false,
                    subscriptionHandler?.subscriptionReceived?.get() ?: false
                )
            }
        }))

        // Registered only when a handler is present at the time sync runs.
        subscriptionHandler?.subscriptionReceived?.let {
            it.addOnPropertyChangedCallback(track(it, object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    populateAdapter(
                        packRepository.packsReceived.get() ?: false,
                        themeRepository.themesReceived.get() ?: false,
                        teacherRepository.teachersReceived.get() ?: false,
                        userPathRepository.userPathReceived.get() ?: false,
                        it.get() ?: false
                    )
                }
            }))
        }
        // Fires on any change to the adapter field, including setting it to null, and each time it
        // fetches packs and themes again.
        adapter.addOnPropertyChangedCallback(track(adapter, object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                //Fetch packs from the server
                packRepository.fetchPacksFromServer()
                //Fetch themes from the server
                themeRepository.fetchThemesFromServer()
            }
        }))
    }

}
