/*
 * Builds CourseDetailViewModel for Koin from a PreferenceManager, a MeditationRepository and a
 * TeacherRepository, each resolved by class from the module's instance registry on every call.
 */
package com.ixlator.genesis.architecture.injection

import com.ixlator.genesis.architecture.repository.MeditationRepository
import com.ixlator.genesis.architecture.repository.TeacherRepository
import com.ixlator.genesis.feature.coursedetail.CourseDetailViewModel
import com.ixlator.genesis.storage.preference.PreferenceManager

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * The module is kept so that each invoke resolves through the instance registry of that module's
 * Koin context.
 */
internal class CourseDetailViewModelDefinition(private val module: ModuleDefinition) :
    (ParameterList) -> CourseDetailViewModel {
    override fun invoke(it: ParameterList): CourseDetailViewModel {
        // The arguments bind by position in the order preferences, meditations, teachers, and the
        // lookups run in that same order. The first lookup that throws stops the rest, so a
        // missing registration leaves later dependencies unresolved. Each resolve gets an empty
        // parameter definition, so no caller-supplied values reach the dependencies.
        return CourseDetailViewModel(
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
                    MeditationRepository::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as MeditationRepository,
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    TeacherRepository::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as TeacherRepository
        )
    }
}
