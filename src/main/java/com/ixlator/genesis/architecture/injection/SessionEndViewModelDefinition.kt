/*
 * Builds SessionEndViewModel for Koin from a PreferenceManager and the pack, session and badge
 * repositories, taken by class from the module's instance registry on each call. The lookup list
 * matches that of the ExpandedSessionEndViewModel definition. A change of dependencies in one view
 * model does not carry over to the other, so both definitions must be edited separately.
 */
package com.ixlator.genesis.architecture.injection

import com.ixlator.genesis.architecture.repository.BadgeRepository
import com.ixlator.genesis.architecture.repository.PackRepository
import com.ixlator.genesis.architecture.repository.SessionRepository
import com.ixlator.genesis.feature.sessionend.SessionEndViewModel
import com.ixlator.genesis.storage.preference.PreferenceManager

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * The module is stored so that each invoke resolves through its Koin context's instance registry.
 */
internal class SessionEndViewModelDefinition(private val module: ModuleDefinition) :
    (ParameterList) -> SessionEndViewModel {
    override fun invoke(it: ParameterList): SessionEndViewModel {
        // Resolve blocks run in argument order and feed the constructor by position. The first
        // missing registration or failed cast aborts the call before the view model exists.
        return SessionEndViewModel(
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
