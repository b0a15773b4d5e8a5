/*
 * Provides a GoogleSignInClient by resolving it from the Koin instance registry that belongs to
 * the given Android component.
 */
package com.ixlator.genesis.feature.authentication

import android.content.ComponentCallbacks
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.scope.Scope

/**
 * Stores the lookup key and component once, but the lookup happens only when invoke is called, so
 * building this object touches no dependency.
 */
class GoogleSignInClientInject(
    private val callbacks: ComponentCallbacks,
    private val name: String,
    private val scope: Scope?,
    private val parameters: ParameterDefinition
) : kotlin.jvm.functions.Function0<com.google.android.gms.auth.api.signin.GoogleSignInClient?> {
    override operator fun invoke(): com.google.android.gms.auth.api.signin.GoogleSignInClient? = callbacks.getKoin().instanceRegistry.resolve<com.google.android.gms.auth.api.signin.GoogleSignInClient?>(InstanceRequest(name, GoogleSignInClient::class, scope, parameters))
}
