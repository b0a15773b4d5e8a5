// Stands in for Koin 1.0 (org.koin:koin-core, not served): holds the definitions and the single
// instances, and resolves requests against them. Written from this app's callers.
package org.koin.core.instance

import org.koin.dsl.definition.BeanDefinition
import org.koin.dsl.definition.Kind

class InstanceRegistry {
    private val definitions = mutableListOf<BeanDefinition<*>>()
    private val singles = HashMap<BeanDefinition<*>, Any?>()

    /** Adds definitions; one for a class and name already held is refused unless it allows override. */
    @Synchronized
    fun saveDefinitions(added: Collection<BeanDefinition<*>>) {
        added.forEach { def ->
            val old = definitions.firstOrNull { it.clazz == def.clazz && it.name == def.name }
            if (old != null) {
                check(def.allowOverride) { "Definition of ${def.clazz} '${def.name}' is already declared" }
                definitions.remove(old)
                singles.remove(old)
            }
            definitions += def
        }
    }

    /** The instance for the request's class and name: one kept per Single, a new one per Factory. */
    @Suppress("UNCHECKED_CAST")
    fun <T> resolve(request: InstanceRequest): T {
        val def = synchronized(this) { definitions.firstOrNull { it.clazz == request.clazz && it.name == request.name } }
            ?: throw IllegalStateException("No definition found for ${request.clazz} '${request.name}'")
        val params = request.parameters()
        return when (def.kind) {
            Kind.Factory -> def.definition(params)
            Kind.Single -> synchronized(def) {
                if (!singles.containsKey(def)) singles[def] = def.definition(params)
                singles[def]
            }
        } as T
    }

    /** Creates the Single definitions marked eager. */
    fun createEagerInstances() {
        definitions.filter { it.isEager && it.kind == Kind.Single }
            .forEach { resolve<Any?>(InstanceRequest(it.name, it.clazz, null, { org.koin.core.parameter.ParameterList() })) }
    }
}
