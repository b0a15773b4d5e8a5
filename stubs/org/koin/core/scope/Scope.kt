// Stands in for Koin 1.0 (org.koin:koin-core, not served): this app names a scope only as a null
// argument, so the stand-in holds just its id.
package org.koin.core.scope

class Scope(val id: String)
