/*
 * Makes an IxlatorNotificationManager bound to the module's Android context.
 * ServiceModuleDefinition registers it as a factory, so each request gets a new manager.
 */
package com.ixlator.genesis.architecture.injection

import com.ixlator.genesis.component.notification.IxlatorNotificationManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class NotificationManagerFactory(private val module: ModuleDefinition) :
    (ParameterList) -> IxlatorNotificationManager {

    override fun invoke(it: ParameterList): IxlatorNotificationManager = IxlatorNotificationManager(
        context = module.androidContext()
    )

}
