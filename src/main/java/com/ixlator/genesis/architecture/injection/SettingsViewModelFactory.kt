/*
 * Builds a SettingsViewModel from the PreferenceManager and IxlatorAlarmManager found in the
 * module's Koin registry. The alarm manager comes from the single definition in
 * ServiceModuleDefinition, so this view model acts on the same instance that every other resolver
 * of that type gets.
 */
package com.ixlator.genesis.architecture.injection

import com.ixlator.genesis.component.alarm.IxlatorAlarmManager
import com.ixlator.genesis.feature.navigation.SettingsViewModel
import com.ixlator.genesis.storage.preference.PreferenceManager
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

class SettingsViewModelFactory(private val module: ModuleDefinition) :
    (ParameterList) -> SettingsViewModel {

    /**
     * Arguments resolve in order, with PreferenceManager first. If the alarm manager has not been
     * created yet, resolving it runs AlarmManagerFactory, which resolves PreferenceManager again
     * for its own use. Ignored parameters mean a caller cannot pass in a different manager.
     */
    override fun invoke(it: ParameterList): SettingsViewModel =
        SettingsViewModel(
            preferenceManager = module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    PreferenceManager::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as PreferenceManager,
            alarmManager = module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    IxlatorAlarmManager::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as IxlatorAlarmManager
        )

}
