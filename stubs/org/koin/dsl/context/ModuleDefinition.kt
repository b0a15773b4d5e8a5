// Stands in for Koin 1.0 (org.koin:koin-core, not served): the receiver of a module's body, where
// definitions are declared and other definitions looked up. Written from this app's callers.
package org.koin.dsl.context

import org.koin.core.KoinContext
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.definition.BeanDefinition
import org.koin.dsl.definition.Definition
import org.koin.dsl.definition.Kind

class ModuleDefinition(val koinContext: KoinContext) {
    val definitions = arrayListOf<BeanDefinition<*>>()

    /** One instance, made on its first lookup and shared afterwards. */
    inline fun <reified T : Any> single(
        name: String = "",
        createOnStart: Boolean = false,
        override: Boolean = false,
        noinline definition: Definition<T>
    ): BeanDefinition<T> = BeanDefinition(name, T::class, Kind.Single, createOnStart, override, definition)
        .also { definitions += it }

    /** A new instance on each lookup. */
    inline fun <reified T : Any> factory(
        name: String = "",
        override: Boolean = false,
        noinline definition: Definition<T>
    ): BeanDefinition<T> = BeanDefinition(name, T::class, Kind.Factory, false, override, definition)
        .also { definitions += it }

    /** Looks up another definition of the container by class and name. */
    inline fun <reified T : Any> get(
        name: String = "",
        noinline parameters: ParameterDefinition = emptyParameterDefinition()
    ): T = koinContext.instanceRegistry.resolve(InstanceRequest(name, T::class, null, parameters))
}
