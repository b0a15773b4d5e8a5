// Stands in for Koin 1.0's Android part (org.koin:koin-android, not served): starting the
// container from the Application, and lookups from activities, fragments and services.
// Written from this app's callers.
package org.koin.android.ext.android

import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import org.koin.core.KoinContext
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.core.scope.Scope
import org.koin.dsl.definition.BeanDefinition
import org.koin.dsl.definition.Kind
import org.koin.dsl.module.Module
import org.koin.standalone.StandAloneContext

/** Starts Koin with the modules; the application is the Context that androidContext() gives. */
fun Application.startKoin(application: Application, modules: List<Module>): KoinContext =
    StandAloneContext.startKoin(
        listOf(BeanDefinition<Context>(clazz = Context::class, kind = Kind.Single, definition = { application })),
        modules
    )

fun ComponentCallbacks.getKoin(): KoinContext = StandAloneContext.koinContext

/** Looked up on first use. */
inline fun <reified T : Any> ComponentCallbacks.inject(
    name: String = "",
    scope: Scope? = null,
    noinline parameters: ParameterDefinition = emptyParameterDefinition()
): Lazy<T> = lazy { getKoin().instanceRegistry.resolve<T>(InstanceRequest(name, T::class, scope, parameters)) }
