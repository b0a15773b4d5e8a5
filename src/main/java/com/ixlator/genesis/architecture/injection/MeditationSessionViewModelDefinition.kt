/*
 * Supplies MeditationSessionViewModel to Koin through a singleton function object whose invoke
 * constructs a new view model with no dependencies.
 */
package com.ixlator.genesis.architecture.injection

import com.ixlator.genesis.feature.meditation.MeditationSessionViewModel

import org.koin.core.parameter.ParameterList

internal object MeditationSessionViewModelDefinition :
    (ParameterList) -> MeditationSessionViewModel {
    override fun invoke(it: ParameterList): MeditationSessionViewModel {
        return MeditationSessionViewModel()
    }
}
