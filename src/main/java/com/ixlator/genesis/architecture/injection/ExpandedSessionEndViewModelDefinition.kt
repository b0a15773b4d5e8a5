/*
 * Builds ExpandedSessionEndViewModel for Koin from a PreferenceManager and the pack, session and
 * badge repositories, each resolved by class from the module's instance registry. It asks for the
 * same four types, in the same order, as the SessionEndViewModel definition.
 */
package com.ixlator.genesis.architecture.injection

import com.ixlator.genesis.architecture.repository.BadgeRepository
import com.ixlator.genesis.architecture.repository.PackRepository
import com.ixlator.genesis.architecture.repository.SessionRepository
import com.ixlator.genesis.feature.sessionend.ExpandedSessionEndViewModel
import com.ixlator.genesis.storage.preference.PreferenceManager

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * The module is kept so that each invoke can reach its Koin context's instance registry.
 */
internal class ExpandedSessionEndViewModelDefinition(private val module: ModuleDefinition) :
    (ParameterList) -> ExpandedSessionEndViewModel {
    override fun invoke(it: ParameterList): ExpandedSessionEndViewModel {
        // Each call resolves all four dependencies again before constructing, in the order
        // preferences, packs, sessions, badges. An exception from any lookup or cast ends the call
        // with no view model. The empty parameter definition means none of the resolved types get
        // caller-supplied arguments.
        return ExpandedSessionEndViewModel(
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    PreferenceManager::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as PreferenceManager,
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    PackRepository::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as PackRepository,
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    SessionRepository::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as SessionRepository,
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    BadgeRepository::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as BadgeRepository
        )
    }
}
