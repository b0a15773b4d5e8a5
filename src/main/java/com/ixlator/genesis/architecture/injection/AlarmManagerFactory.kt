/*
 * Creates the app's IxlatorAlarmManager from the module's Android context and a PreferenceManager
 * resolved from the Koin registry.
 */
package com.ixlator.genesis.architecture.injection

import com.ixlator.genesis.component.alarm.IxlatorAlarmManager
import com.ixlator.genesis.storage.preference.PreferenceManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * ServiceModuleDefinition registers this as a single definition, so one manager built here is
 * shared by everything that resolves IxlatorAlarmManager.
 */
class AlarmManagerFactory(private val module: ModuleDefinition) : (ParameterList) -> IxlatorAlarmManager {

    /**
     * The parameter list is unused, and PreferenceManager must already be registered when this
     * runs.
     */
    override fun invoke(it: ParameterList): IxlatorAlarmManager =
        IxlatorAlarmManager(
            context = module.androidContext(),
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
