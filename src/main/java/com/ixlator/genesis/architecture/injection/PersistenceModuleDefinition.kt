/*
 * Registers a single PreferenceManager built from the Koin Android context on first request, so
 * every class that injects it shares that one instance.
 */
package com.ixlator.genesis.architecture.injection

import com.ixlator.genesis.storage.preference.PreferenceManager

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.context.ModuleDefinition

internal object PersistenceModuleDefinition : (ModuleDefinition) -> Unit {
    override fun invoke(module: ModuleDefinition) {
        module.single { PreferenceManager(module.androidContext()) }
    }
}
