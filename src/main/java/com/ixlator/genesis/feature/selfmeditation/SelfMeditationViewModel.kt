/*
 * Holds the meditation list as LiveData and re-reads it from the repository after each change. It
 * also tracks the selected meditation and whether an action button is visible. A callback
 * registered in init keeps the button visible exactly when a selection exists. On construction,
 * the first item is selected, or the button is hidden if the list is empty. The add and remove
 * methods do not change the selection.
 */
package com.ixlator.genesis.feature.selfmeditation

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ixlator.genesis.architecture.repository.SelfMeditationRepository
import com.ixlator.genesis.model.SelfMeditation
import com.ixlator.genesis.util.mutableLiveDataOf

class SelfMeditationViewModel(val repository: SelfMeditationRepository) : ViewModel() {
    val selfMeditationList: MutableLiveData<List<SelfMeditation>> = mutableLiveDataOf(repository.meditations)

    val selectedSelfMeditation = ObservableField<SelfMeditation?>()
    val buttonVisible = ObservableField<Boolean>(true)

    init {
        // The callback is registered before the initial selection so that setting the first item
        // fires it.
        selectedSelfMeditation.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                buttonVisible.set(selectedSelfMeditation.get() != null)
            }
        })

        val value = selfMeditationList.value
        // With no items there is no selection and the callback never runs, so the button is hidden
        // here.
        if (value == null || value.isEmpty()) {
            buttonVisible.set(false)
        } else {
            selectedSelfMeditation.set(value[0])
        }
    }

    /**
     * A null item is ignored. Otherwise the repository changes first and the list is re-read, so
     * observers see the repository's order.
     */
    fun addAtPosition(position: Int, selfMeditation: SelfMeditation?) {
        if (selfMeditation != null) {
            repository.addAtPosition(position, selfMeditation)
            selfMeditationList.value = repository.meditations
        }
    }

    fun remove(selfMeditation: SelfMeditation?) {
        if (selfMeditation != null) {
            repository.remove(selfMeditation)
            selfMeditationList.value = repository.meditations
        }
    }

    /**
     * Unlike the other mutators, this refreshes the list unconditionally and returns whatever the
     * repository reports as removed.
     */
    fun removeAtPosition(position: Int): SelfMeditation? {
        val removed = repository.removeAtPosition(position)

        selfMeditationList.value = repository.meditations

        return removed
    }
}
