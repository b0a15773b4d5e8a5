/*
 * Turns a Meditation placed in argMeditation into observable session state: each change to that
 * field publishes it through meditation, picks its first available duration as
 * selectedDurationInS, and joins its prompts into listOfFiles. onDurationSelected indexes the same
 * durations list, so it only has an effect once a meditation has arrived.
 */
package com.ixlator.genesis.feature.meditation

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ixlator.genesis.model.Meditation
import com.ixlator.genesis.util.mutableLiveDataOf

class MeditationSessionViewModel : ViewModel() {
    val argMeditation = ObservableField<Meditation>()
    private val _meditation = MutableLiveData<Meditation>()
    val meditation: LiveData<Meditation> get() = _meditation
    val loading = mutableLiveDataOf(true)

    val listOfFiles = ObservableField<String>()

    var selectedDurationInS = 0

    init {
        // Runs on each property change of argMeditation; a null value leaves the previous state in
        // place.
        argMeditation.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(
                sender: Observable?,
                propertyId: Int
            ) {
                argMeditation.get()?.let { meditation ->
                    _meditation.value = meditation
                    // Index 0 is the default duration, so availableDurations needs at least one
                    // entry.
                    selectedDurationInS = meditation.availableDurations[0]

                    val files = StringBuilder()
                    meditation.prompts.forEach {
                        files.append(it)
                        files.appendln()
                    }
                    listOfFiles.set(
                        files.toString()
                    )
                }
            }
        })
    }

    fun showListOfFiles(): Boolean {
        return false
    }

    fun onDurationSelected(position: Int) {
        meditation.value?.let { selectedDurationInS = it.availableDurations[position] }
    }

}
