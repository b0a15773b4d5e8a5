/*
 * Builds DashboardViewModel for Koin out of nine dependencies, more than any other definition
 * here, each taken by class from the module's instance registry. The view model gets eight
 * repositories first: themes, packs, teachers, self-meditation, sessions, badges, meditations and
 * user paths. The PreferenceManager comes last. Every invoke repeats all nine lookups, so the cost
 * of building the view model and the number of places it can fail grow with this list.
 */
package com.ixlator.genesis.architecture.injection

import com.ixlator.genesis.architecture.repository.BadgeRepository
import com.ixlator.genesis.architecture.repository.MeditationRepository
import com.ixlator.genesis.architecture.repository.PackRepository
import com.ixlator.genesis.architecture.repository.SelfMeditationRepository
import com.ixlator.genesis.architecture.repository.SessionRepository
import com.ixlator.genesis.architecture.repository.TeacherRepository
import com.ixlator.genesis.architecture.repository.ThemeRepository
import com.ixlator.genesis.architecture.repository.UserPathRepository
import com.ixlator.genesis.feature.dashboard.DashboardViewModel
import com.ixlator.genesis.storage.preference.PreferenceManager

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * The module is stored so that each invoke resolves through the instance registry of that module's
 * Koin context.
 */
internal class DashboardViewModelDefinition(private val module: ModuleDefinition) :
    (ParameterList) -> DashboardViewModel {
    /**
     * Builds a new view model on each call. Whether the nine dependencies are shared between calls
     * depends on how each type is registered, not on this code.
     */
    override fun invoke(it: ParameterList): DashboardViewModel {
        // Arguments bind by position. The cast on each block fixes its static type, so a block
        // placed in the wrong slot fails to compile, while a registry entry of the wrong type
        // fails at runtime in the cast. Lookups run top to bottom and the first one that throws
        // stops the rest. PreferenceManager is resolved last, so it is never reached if any
        // repository is missing. Adding or reordering a constructor parameter means adding or
        // moving the matching resolve block here.
        return DashboardViewModel(
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    ThemeRepository::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as ThemeRepository,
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
                    TeacherRepository::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as TeacherRepository,
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    SelfMeditationRepository::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as SelfMeditationRepository,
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
            ) as BadgeRepository,
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    MeditationRepository::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as MeditationRepository,
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    UserPathRepository::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as UserPathRepository,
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
