/*
 * Builds an AchievementsViewModel for Koin by resolving its BadgeRepository and SessionRepository
 * from the module's instance registry. The module definition is kept as a field, so the lookups
 * run only when invoke runs, not when the factory is constructed. Both repositories must therefore
 * be registered by the time a view model is requested.
 */
package com.ixlator.genesis.architecture.injection

import com.ixlator.genesis.architecture.repository.BadgeRepository
import com.ixlator.genesis.architecture.repository.SessionRepository
import com.ixlator.genesis.feature.navigation.AchievementsViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

class AchievementsViewModelFactory(private val module: ModuleDefinition) :
    (ParameterList) -> AchievementsViewModel {

    /**
     * The caller's parameter list is ignored. Each call resolves both repositories again and casts
     * each result, so a registry entry of the wrong type fails here with a ClassCastException.
     */
    override fun invoke(it: ParameterList): AchievementsViewModel =
        AchievementsViewModel(
            badgeRepository = module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    BadgeRepository::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as BadgeRepository,
            sessionRepository = module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    SessionRepository::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as SessionRepository
        )

}
