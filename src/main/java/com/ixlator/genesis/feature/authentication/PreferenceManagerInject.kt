/*
 * Fetches a PreferenceManager from Koin whenever it is invoked, so it can serve as a deferred
 * initializer.
 */
package com.ixlator.genesis.feature.authentication

import android.content.ComponentCallbacks
import com.ixlator.genesis.storage.preference.PreferenceManager
import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.scope.Scope

class PreferenceManagerInject(
    private val callbacks: ComponentCallbacks,
    private val name: String,
    private val scope: Scope?,
    private val parameters: ParameterDefinition
) : kotlin.jvm.functions.Function0<com.ixlator.genesis.storage.preference.PreferenceManager?> {
    /**
     * Every call builds its InstanceRequest from the same name, scope and parameters, so repeated
     * calls ask for the same definition.
     */
    override operator fun invoke(): com.ixlator.genesis.storage.preference.PreferenceManager? = callbacks.getKoin().instanceRegistry.resolve<com.ixlator.genesis.storage.preference.PreferenceManager?>(InstanceRequest(name, PreferenceManager::class, scope, parameters))
}
