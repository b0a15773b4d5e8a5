// Stands in for Koin 1.0 (org.koin:koin-core, not served): the parameters handed to a definition
// when it is resolved. Written from this app's callers.
package org.koin.core.parameter

class ParameterList(vararg val values: Any?) {
    @Suppress("UNCHECKED_CAST")
    operator fun <T> component1(): T = values[0] as T
}

typealias ParameterDefinition = () -> ParameterList

fun parametersOf(vararg values: Any?): ParameterList = ParameterList(*values)

fun emptyParameterDefinition(): ParameterDefinition = { ParameterList() }
