// Stands in for Koin 1.0 (org.koin:koin-core, not served): the container that the app's modules fill
// and its lookups read. Written from this app's callers.
package org.koin.core

import org.koin.core.instance.InstanceRegistry

class KoinContext {
    val instanceRegistry = InstanceRegistry()
}
