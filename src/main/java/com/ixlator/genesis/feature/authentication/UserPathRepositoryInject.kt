/*
 * Resolves a UserPathRepository through Koin each time it is called, using the container tied to
 * the held component.
 */
package com.ixlator.genesis.feature.authentication

import android.content.ComponentCallbacks
import com.ixlator.genesis.architecture.repository.UserPathRepository
import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.scope.Scope

class UserPathRepositoryInject(
    private val callbacks: ComponentCallbacks,
    private val name: String,
    private val scope: Scope?,
    private val parameters: ParameterDefinition
) : kotlin.jvm.functions.Function0<com.ixlator.genesis.architecture.repository.UserPathRepository?> {
    /**
     * The lookup runs at invoke time, not at construction, so Koin must already be started and
     * hold a matching definition by then.
     */
    override operator fun invoke(): com.ixlator.genesis.architecture.repository.UserPathRepository? = callbacks.getKoin().instanceRegistry.resolve<com.ixlator.genesis.architecture.repository.UserPathRepository?>(InstanceRequest(name, UserPathRepository::class, scope, parameters))
}
