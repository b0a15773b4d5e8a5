/*
 * Creates a GoalSelectionViewModel whose only dependency, the PreferenceManager, is looked up in
 * the module's Koin registry each time the factory is invoked.
 */
package com.ixlator.genesis.architecture.injection

import com.ixlator.genesis.feature.onboarding.goalSelection.GoalSelectionViewModel
import com.ixlator.genesis.storage.preference.PreferenceManager
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

class GoalSelectionViewModelFactory(private val module: ModuleDefinition) :
    (ParameterList) -> GoalSelectionViewModel {

    /**
     * Caller parameters are not used, and the cast assumes that the registry returns a
     * PreferenceManager for that class.
     */
    override fun invoke(it: ParameterList): GoalSelectionViewModel =
        GoalSelectionViewModel(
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
