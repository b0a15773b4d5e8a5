/*
 * Yields a FirebaseAuth from Koin each time it is invoked, using the component callbacks to reach
 * the container.
 */
package com.ixlator.genesis.feature.authentication

import android.content.ComponentCallbacks
import com.google.firebase.auth.FirebaseAuth
import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.scope.Scope

class FirebaseAuthInject(
    private val callbacks: ComponentCallbacks,
    private val name: String,
    private val scope: Scope?,
    private val parameters: ParameterDefinition
) : kotlin.jvm.functions.Function0<com.google.firebase.auth.FirebaseAuth?> {
    /**
     * The nullable result type passes through to callers, who must allow for a null FirebaseAuth.
     */
    override operator fun invoke(): com.google.firebase.auth.FirebaseAuth? = callbacks.getKoin().instanceRegistry.resolve<com.google.firebase.auth.FirebaseAuth?>(InstanceRequest(name, FirebaseAuth::class, scope, parameters))
}
