/*
 * Result callback with success, failure and completion hooks; the nested abstract bases stub out
 * the hooks a caller doesn't need.
 */
package co.ab180.airbridge

interface AirbridgeCallback<in T> {
    fun onSuccess(result: T)
    fun onFailure(throwable: Throwable)
    fun onComplete()

    abstract class SimpleCallback<T> : AirbridgeCallback<T> {
        override fun onComplete() {}
    }

    /**
     * Because T is contravariant, an instance of this fits any AirbridgeCallback<T> parameter.
     */
    abstract class CompleteCallback : AirbridgeCallback<Any?> {
        override fun onSuccess(result: Any?) {}
        override fun onFailure(throwable: Throwable) {}
    }
}
