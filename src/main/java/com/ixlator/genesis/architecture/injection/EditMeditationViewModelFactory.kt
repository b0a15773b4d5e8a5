/*
 * Builds an EditMeditationViewModel from the SelfMeditationRepository and PreferenceManager held
 * in the Koin registry of the given module. Both lookups run inside invoke, so they see whatever
 * definitions are registered at the moment a view model is requested, not at factory construction.
 */
package com.ixlator.genesis.architecture.injection

import com.ixlator.genesis.architecture.repository.SelfMeditationRepository
import com.ixlator.genesis.feature.selfmeditation.editmeditation.EditMeditationViewModel
import com.ixlator.genesis.storage.preference.PreferenceManager
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

class EditMeditationViewModelFactory(private val module: ModuleDefinition) :
    (ParameterList) -> EditMeditationViewModel {

    /**
     * Parameters passed by the caller are ignored. Each resolved instance is cast to its declared
     * type, so a mismatched registration surfaces here as a ClassCastException rather than inside
     * the view model.
     */
    override fun invoke(it: ParameterList): EditMeditationViewModel =
        EditMeditationViewModel(
            repository = module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    SelfMeditationRepository::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as SelfMeditationRepository,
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
