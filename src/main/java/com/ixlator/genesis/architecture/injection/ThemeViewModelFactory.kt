/*
 * Creates a ThemeViewModel and injects into it the PreferenceManager that is looked up in the
 * module's Koin registry.
 */
package com.ixlator.genesis.architecture.injection

import com.ixlator.genesis.feature.dashboard.ThemeViewModel
import com.ixlator.genesis.storage.preference.PreferenceManager
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

class ThemeViewModelFactory(private val module: ModuleDefinition) :
    (ParameterList) -> ThemeViewModel {

    /**
     * Caller parameters are ignored. The lookup runs on every invocation, so the view model gets
     * whichever PreferenceManager instance the registry holds at that moment.
     */
    override fun invoke(it: ParameterList): ThemeViewModel =
        ThemeViewModel(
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
