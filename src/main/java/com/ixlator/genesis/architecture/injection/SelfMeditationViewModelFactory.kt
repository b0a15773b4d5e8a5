/*
 * Creates a SelfMeditationViewModel backed by the SelfMeditationRepository resolved from the
 * module's Koin registry. EditMeditationViewModelFactory makes the same lookup with the same
 * request.
 */
package com.ixlator.genesis.architecture.injection

import com.ixlator.genesis.architecture.repository.SelfMeditationRepository
import com.ixlator.genesis.feature.selfmeditation.SelfMeditationViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

class SelfMeditationViewModelFactory(private val module: ModuleDefinition) :
    (ParameterList) -> SelfMeditationViewModel {

    /**
     * The parameter list is ignored, and the repository is resolved on every call rather than once
     * when the factory is built.
     */
    override fun invoke(it: ParameterList): SelfMeditationViewModel =
        SelfMeditationViewModel(
            repository = module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    SelfMeditationRepository::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as SelfMeditationRepository
        )

}
