/*
 * Supplies SelfMeditationSessionViewModel to Koin through a singleton function object whose invoke
 * constructs a new view model each time, needing no dependencies.
 */
package com.ixlator.genesis.architecture.injection

import com.ixlator.genesis.feature.selfmeditation.session.SelfMeditationSessionViewModel

import org.koin.core.parameter.ParameterList

internal object SelfMeditationSessionViewModelDefinition :
    (ParameterList) -> SelfMeditationSessionViewModel {
    override fun invoke(it: ParameterList): SelfMeditationSessionViewModel {
        return SelfMeditationSessionViewModel()
    }
}
