// Stand-in for the Airbridge SDK's shaded Koin ScopeRegistry (not served): holds the root scope.
package co.ab180.dependencies.org.koin.core.registry

import co.ab180.dependencies.org.koin.core.scope.Scope

class ScopeRegistry {
    val rootScope = Scope()
}
