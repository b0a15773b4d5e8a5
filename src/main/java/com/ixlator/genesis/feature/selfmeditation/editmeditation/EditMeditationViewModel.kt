/*
 * Holds the editable state of a self-meditation preset as bindable fields and saves it through
 * SelfMeditationRepository. Two callbacks keep the duration and bells panels mutually exclusive,
 * and saveEnabled follows minutes. saveClick updates the preset held in selfMeditation when one is
 * set, or else adds a new preset, and in both cases fires onSaveAction afterwards.
 */
package com.ixlator.genesis.feature.selfmeditation.editmeditation

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.ixlator.genesis.architecture.repository.SelfMeditationRepository
import com.ixlator.genesis.model.SelfMeditation
import com.ixlator.genesis.storage.preference.PreferenceManager
import com.ixlator.genesis.util.SingleLiveEvent

class EditMeditationViewModel(
    val repository: SelfMeditationRepository,
    val preferenceManager:PreferenceManager
) : ViewModel() {

    val timeVisible = ObservableField<Boolean>()
    val bellsVisible = ObservableField<Boolean>()

    val title = ObservableField<String>()
    val selfMeditation = ObservableField<SelfMeditation?>()

    val minutes = ObservableField(30L)
    val bells = ObservableField(0)

    val saveEnabled = ObservableField(true)

    val onSaveAction = SingleLiveEvent<Unit>()

    init {
        // The two callbacks set each other's field to the opposite value. ObservableField.set
        // notifies only on a real change, so setting timeVisible to true flips bellsVisible to
        // false and the echo back to timeVisible stops there.
        timeVisible.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                bellsVisible.set(timeVisible.get() == false)
            }
        })

        bellsVisible.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                timeVisible.set(bellsVisible.get() == false)
            }
        })

        minutes.addOnPropertyChangedCallback( object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Save is disabled only for exactly 0 minutes, and null counts as enabled. The
                // callback is added after minutes starts at 30, so saveEnabled keeps its initial
                // true until minutes changes.
                saveEnabled.set(minutes.get() == null || minutes.get() != 0L)
            }
        })

    }

    fun bellsClick() {
        timeVisible.set(false)
    }

    fun durationClick() {
        timeVisible.set(true)
    }

    fun saveClick() {
        if (selfMeditation.get() != null) {
            selfMeditation.get()?.let{
                // Null minutes or bells keep the preset's current values, and update receives both
                // the old preset and the new copy.
                val selfMeditation = it.copy(
                    minutes = minutes.get() ?: it.minutes,
                    bells = bells.get() ?: it.bells
                )
                repository.update(it, selfMeditation)
                onSaveAction.call()
            }
        } else  {
            // id is whole seconds since the epoch, so it changes at most once per second. Null
            // fields default to 0.
            val selfMeditation = SelfMeditation(
                id = (System.currentTimeMillis() / 1000).toInt(),
                userId = repository.preferenceManager.getUserId(),
                minutes = minutes.get() ?: 0,
                bells =  bells.get() ?: 0,
                name = "testPreset"
            )
            repository.add(selfMeditation)
            onSaveAction.call()
        }
    }
}
