// Stand-in for the Airbridge SDK's shaded Koin KoinAppAlreadyStartedException (not served).
package co.ab180.dependencies.org.koin.core.error

class KoinAppAlreadyStartedException(message: String? = null) : Exception(message)
