/*
 * Supplies an AnalyticsManager on demand by asking the Koin container, found through the given
 * Android component, for an instance that matches the stored name, scope and parameters.
 */
package com.ixlator.genesis.feature.authentication

import android.content.ComponentCallbacks
import com.ixlator.genesis.util.tracking.AnalyticsManager
import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.scope.Scope

class AnalyticsManagerInject(
    private val callbacks: ComponentCallbacks,
    private val name: String,
    private val scope: Scope?,
    private val parameters: ParameterDefinition
) : kotlin.jvm.functions.Function0<com.ixlator.genesis.util.tracking.AnalyticsManager?> {
    /**
     * Nothing is cached here, so each invoke sends a new request to the instance registry.
     */
    override operator fun invoke(): com.ixlator.genesis.util.tracking.AnalyticsManager? = callbacks.getKoin().instanceRegistry.resolve<com.ixlator.genesis.util.tracking.AnalyticsManager?>(InstanceRequest(name, AnalyticsManager::class, scope, parameters))
}
