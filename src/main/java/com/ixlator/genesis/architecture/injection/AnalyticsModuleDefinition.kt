/*
 * Registers the analytics services in Koin when passed to module(definition = ...), as
 * IxlatorApplication does.
 */
package com.ixlator.genesis.architecture.injection

import com.ixlator.genesis.util.tracking.AdvertisingInfoHelper
import com.ixlator.genesis.util.tracking.AdvertisingInfoHelperImpl
import com.ixlator.genesis.util.tracking.AnalyticsManager

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.context.ModuleDefinition

internal object AnalyticsModuleDefinition : (ModuleDefinition) -> Unit {
    override fun invoke(module: ModuleDefinition) {
        // One AnalyticsManager for the whole app; a new AdvertisingInfoHelper for every injection.
        module.single { AnalyticsManager(module.androidContext()) }
        // The type argument binds the factory to the AdvertisingInfoHelper interface, the type
        // that consumers ask Koin for.
        module.factory<AdvertisingInfoHelper> { AdvertisingInfoHelperImpl(module.androidContext()) }
    }
}
