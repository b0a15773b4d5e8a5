package com.ixlator.genesis.architecture.injection

import com.ixlator.genesis.component.alarm.IxlatorAlarmManager
import com.ixlator.genesis.feature.reminders.RemindersViewModel
import com.ixlator.genesis.storage.preference.PreferenceManager
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

class RemindersViewModelFactory(private val module: ModuleDefinition) : (ParameterList) -> RemindersViewModel {

    /**
     * The caller must pass isFromSettings as the first parameter. Its type is inferred from the
     * constructor, so passing another type fails at runtime. The alarm manager here is the shared
     * singleton.
     */
    override fun invoke(it: ParameterList): RemindersViewModel =
        RemindersViewModel(
            isFromSettings = it.component1(),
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
