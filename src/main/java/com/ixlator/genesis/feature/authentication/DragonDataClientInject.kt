/*
 * Acts as a zero-argument provider of a DragonDataClient, looked up in the Koin container reached
 * through the held component callbacks.
 */
package com.ixlator.genesis.feature.authentication

import android.content.ComponentCallbacks
import com.ixlator.android.sdk.DragonDataClient
import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.scope.Scope

class DragonDataClientInject(
    private val callbacks: ComponentCallbacks,
    private val name: String,
    private val scope: Scope?,
    private val parameters: ParameterDefinition
) : kotlin.jvm.functions.Function0<com.ixlator.android.sdk.DragonDataClient?> {
    /**
     * Name, scope and parameters go into the request unchanged, and the scope may be null.
     */
    override operator fun invoke(): com.ixlator.android.sdk.DragonDataClient? = callbacks.getKoin().instanceRegistry.resolve<com.ixlator.android.sdk.DragonDataClient?>(InstanceRequest(name, DragonDataClient::class, scope, parameters))
}
