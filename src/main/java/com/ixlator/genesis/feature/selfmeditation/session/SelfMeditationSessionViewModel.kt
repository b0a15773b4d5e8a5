/*
 * Holds bindable state for a running self-meditation session: a countdown starting at "5", a
 * hidden button, timer text and the selected preset.
 */
package com.ixlator.genesis.feature.selfmeditation.session

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.ixlator.genesis.model.SelfMeditation

class SelfMeditationSessionViewModel : ViewModel() {

    val buttonVisible = ObservableBoolean(false)
    val countdownVisible = ObservableBoolean(true)
    val countdown = ObservableField("5")
    val timerText = ObservableField<String>()

    val selfMeditation = ObservableField<SelfMeditation?>()
}
