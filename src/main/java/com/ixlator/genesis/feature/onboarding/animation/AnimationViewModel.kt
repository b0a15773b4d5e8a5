/*
 * Holds the chosen goal as an observable string for data binding.
 */
package com.ixlator.genesis.feature.onboarding.animation

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class AnimationViewModel : ViewModel() {

    val goal = ObservableField<String>()

}
