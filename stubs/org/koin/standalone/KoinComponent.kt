// Stands in for Koin 1.0 (org.koin:koin-core, not served): the container started by the app and
// lookups from any class marked KoinComponent. Written from this app's callers.
package org.koin.standalone

import org.koin.core.KoinContext
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.core.scope.Scope
import org.koin.dsl.definition.BeanDefinition
import org.koin.dsl.module.Module

interface KoinComponent

object StandAloneContext {
    @Volatile
    private var context: KoinContext? = null

    val koinContext: KoinContext
        get() = context ?: throw IllegalStateException("Koin is not started")

    /** Makes a new container from the given definitions and modules; it replaces any started before. */
    fun startKoin(definitions: List<BeanDefinition<*>>, modules: List<Module>): KoinContext {
        val koinContext = KoinContext()
        koinContext.instanceRegistry.saveDefinitions(definitions)
        modules.forEach { koinContext.instanceRegistry.saveDefinitions(it(koinContext).definitions) }
        context = koinContext
        koinContext.instanceRegistry.createEagerInstances()
        return koinContext
    }
}

/** Looked up on first use. */
inline fun <reified T : Any> KoinComponent.inject(
    name: String = "",
    scope: Scope? = null,
    noinline parameters: ParameterDefinition = emptyParameterDefinition()
): Lazy<T> = lazy { StandAloneContext.koinContext.instanceRegistry.resolve<T>(InstanceRequest(name, T::class, scope, parameters)) }
