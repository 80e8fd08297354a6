// Stand-in for the Airbridge SDK's shaded Koin NoScopeDefFoundException (not served).
package co.ab180.dependencies.org.koin.core.error

class NoScopeDefFoundException(message: String? = null) : Exception(message)
