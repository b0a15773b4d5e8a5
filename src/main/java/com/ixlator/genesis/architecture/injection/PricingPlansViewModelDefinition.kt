/*
 * Builds PricingPlansViewModel for Koin, handing it the PreferenceManager resolved by class from
 * the registry of the module passed in.
 */
package com.ixlator.genesis.architecture.injection

import com.ixlator.genesis.feature.premium.PricingPlansViewModel
import com.ixlator.genesis.storage.preference.PreferenceManager

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class PricingPlansViewModelDefinition(private val module: ModuleDefinition) :
    (ParameterList) -> PricingPlansViewModel {
    override fun invoke(it: ParameterList): PricingPlansViewModel {
        // Resolution happens on every invoke, so whether pricing screens share one
        // PreferenceManager is settled by that type's registration rather than here.
        return PricingPlansViewModel(
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    PreferenceManager::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as PreferenceManager
        )
    }
}
