// Stands in for Koin 1.0 (org.koin:koin-core, not served): one definition of the container.
// Written from this app's callers.
package org.koin.dsl.definition

import org.koin.core.parameter.ParameterList
import kotlin.reflect.KClass

typealias Definition<T> = ParameterList.() -> T

enum class Kind { Single, Factory }

class BeanDefinition<out T>(
    val name: String = "",
    val clazz: KClass<*>,
    val kind: Kind = Kind.Single,
    val isEager: Boolean = false,
    val allowOverride: Boolean = false,
    val definition: Definition<T>
)
