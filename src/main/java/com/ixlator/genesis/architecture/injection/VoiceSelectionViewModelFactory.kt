/*
 * Creates a VoiceSelectionViewModel whose PreferenceManager is resolved from the module's Koin
 * registry on each invocation.
 */
package com.ixlator.genesis.architecture.injection

import com.ixlator.genesis.feature.onboarding.voiceselection.VoiceSelectionViewModel
import com.ixlator.genesis.storage.preference.PreferenceManager
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

class VoiceSelectionViewModelFactory(private val module: ModuleDefinition) :
    (ParameterList) -> VoiceSelectionViewModel {

    /**
     * The parameter list goes unused, and the result of the lookup is cast to PreferenceManager,
     * so a wrong registration fails here with a ClassCastException.
     */
    override fun invoke(it: ParameterList): VoiceSelectionViewModel =
        VoiceSelectionViewModel(
            preferenceManager = module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    PreferenceManager::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as PreferenceManager
        )

}
