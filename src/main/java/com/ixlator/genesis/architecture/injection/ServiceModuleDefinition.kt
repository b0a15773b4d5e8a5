/*
 * Registers the alarm and notification managers in a Koin module. The alarm manager is one shared
 * instance, and the notification manager is built anew for each request.
 */
package com.ixlator.genesis.architecture.injection

import com.ixlator.genesis.component.alarm.IxlatorAlarmManager
import com.ixlator.genesis.component.notification.IxlatorNotificationManager
import org.koin.dsl.context.ModuleDefinition

object ServiceModuleDefinition : (ModuleDefinition) -> Unit {

    override fun invoke(module: ModuleDefinition) {
        // The settings and reminders factories both resolve IxlatorAlarmManager, so they receive
        // this one instance.
        module.single<IxlatorAlarmManager>(definition = AlarmManagerFactory(module))
        module.factory<IxlatorNotificationManager>(definition = NotificationManagerFactory(module))
    }

}
