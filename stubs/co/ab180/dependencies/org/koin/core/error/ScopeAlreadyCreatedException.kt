// Stand-in for the Airbridge SDK's shaded Koin ScopeAlreadyCreatedException (not served).
package co.ab180.dependencies.org.koin.core.error

class ScopeAlreadyCreatedException(message: String? = null) : Exception(message)
