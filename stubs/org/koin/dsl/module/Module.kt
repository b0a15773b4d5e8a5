// Stands in for Koin 1.0 (org.koin:koin-core, not served): a module is a body of definitions,
// run against the container when Koin starts. Written from this app's callers.
package org.koin.dsl.module

import org.koin.core.KoinContext
import org.koin.dsl.context.ModuleDefinition

typealias Module = (KoinContext) -> ModuleDefinition

fun module(definition: ModuleDefinition.() -> Unit): Module =
    { koinContext -> ModuleDefinition(koinContext).apply(definition) }
