// Stand-in for the Airbridge SDK's shaded Koin (co.ab180.dependencies.org.koin, not served): a
// container whose root scope hands out the instances declared in it.
package co.ab180.dependencies.org.koin.core

import co.ab180.dependencies.org.koin.core.registry.ScopeRegistry

class Koin {
    val scopeRegistry = ScopeRegistry()
}
