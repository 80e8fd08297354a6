// Stand-in for the Airbridge SDK's shaded Koin KoinJavaComponent (not served): lazy look-ups in the
// container that Airbridge.init started.
package co.ab180.dependencies.org.koin.java

import co.ab180.dependencies.org.koin.core.Koin

object KoinJavaComponent {
    @Volatile
    internal var koin: Koin? = null

    @JvmStatic
    fun <T : Any> inject(clazz: Class<*>): Lazy<T> = lazy {
        val started = koin ?: error("Koin has not been started")
        started.scopeRegistry.rootScope.get<T>(clazz)
    }
}
