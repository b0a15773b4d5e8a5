/*
 * Builds FaqViewModel for Koin with its single dependency, a FaqRepository resolved by class from
 * the instance registry of the module given at construction.
 */
package com.ixlator.genesis.architecture.injection

import com.ixlator.genesis.architecture.repository.FaqRepository
import com.ixlator.genesis.feature.navigation.FaqViewModel

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class FaqViewModelDefinition(private val module: ModuleDefinition) :
    (ParameterList) -> FaqViewModel {
    override fun invoke(it: ParameterList): FaqViewModel {
        // The cast throws if the registry hands back an object that is not a FaqRepository.
        return FaqViewModel(
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    FaqRepository::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as FaqRepository
        )
    }
}
