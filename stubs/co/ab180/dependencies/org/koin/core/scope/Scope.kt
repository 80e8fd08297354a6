// Stand-in for the Airbridge SDK's shaded Koin Scope (not served): instances declared under their
// types, handed out by type.
package co.ab180.dependencies.org.koin.core.scope

class Scope {
    private val instances = HashMap<Class<*>, Any>()

    @Synchronized
    fun declare(instance: Any, vararg types: Class<*>) {
        instances[instance.javaClass] = instance
        types.forEach { instances[it] = instance }
    }

    @Synchronized
    fun <T> get(clazz: Class<*>): T {
        @Suppress("UNCHECKED_CAST")
        return (instances[clazz] ?: error("No instance of ${clazz.name} is declared")) as T
    }

    inline fun <reified T : Any> get(): T = get(T::class.java)
}
