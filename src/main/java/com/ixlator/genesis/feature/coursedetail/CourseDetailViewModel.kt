/*
 * Drives a course detail screen by configuring the adapter and the suggestion flag whenever a pack
 * is set. It lists that pack's meditations once the repository reports they have arrived.
 * Construction starts the server fetch, marks loading, and listens to the repository's
 * meditationsReceived flag, and onCleared removes that listener.
 */
package com.ixlator.genesis.feature.coursedetail

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.ixlator.genesis.architecture.repository.MeditationRepository
import com.ixlator.genesis.architecture.repository.TeacherRepository
import com.ixlator.genesis.model.Pack
import com.ixlator.genesis.storage.preference.PreferenceManager

class CourseDetailViewModel(
    val preferenceManager: PreferenceManager,
    val meditationRepository: MeditationRepository,
    val teacherRepository: TeacherRepository
) : ViewModel() {

    val pack: ObservableField<Pack> = ObservableField()
    val teacherName = ObservableField<String>()
    val adapter = CourseDetailAdapter()
    val suggestionVisible = ObservableField<Boolean>()
    val meditationsReceived = ObservableField<Boolean>(false)
    val loading = ObservableField<Boolean>()

    private val meditationsReceivedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            populateAdapter(meditationRepository.meditationsReceived.get() == true)
        }
    }

    init {
        pack.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val selectedPack = pack.get()
                // Needs a themed pack and currentCorePack of at most 3; e.g. core pack 3 with a
                // themed pack shows the suggestion, core pack 4 hides it.
                suggestionVisible.set(
                    preferenceManager.currentCorePack <= 3 && selectedPack?.theme != null
                )
                adapter.isThemedPack = selectedPack?.theme != null
                adapter.isUserPremium = preferenceManager.isUserPremium
                adapter.pack = selectedPack
            }
        })

        meditationRepository.fetchMeditationsFromServer()
        loading.set(true)
        meditationRepository.meditationsReceived.let {
            it.addOnPropertyChangedCallback(meditationsReceivedCallback)
        }
    }

    override fun onCleared() {
        // The repository's field holds this callback, so removing it stops updates reaching a
        // cleared view model.
        meditationRepository.meditationsReceived.removeOnPropertyChangedCallback(meditationsReceivedCallback)
        super.onCleared()
    }

    /**
     * Does nothing on false, so loading stays true until a true value arrives. Then only
     * meditations whose packId equals the current pack's id are submitted.
     */
    private fun populateAdapter(meditationsReceived: Boolean) {
        if (meditationsReceived) {
            adapter.submitList(meditationRepository.meditationsFromServer.filter { meditation ->
                meditation.packId == pack.get()?.id
            })
            this.meditationsReceived.set(true)
            loading.set(false)
        }
    }

}
