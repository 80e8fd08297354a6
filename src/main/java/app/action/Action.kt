/*
 * Wraps a value as an added, updated or deleted change. Each on* extension runs its block only
 * when the action is that case, then returns the same action so calls chain; only onDeleted is
 * infix.
 */
package app.action

import kotlin.Unit

sealed interface Action<T> {
    data class Added<T>(val data: T) : Action<T>
    data class Updated<T>(val data: T) : Action<T>
    data class Deleted<T>(val data: T) : Action<T>
}

fun <T> Action<T>.onAdded(block: (T) -> Unit): Action<T> {
    if (this is Action.Added) {
        block(this.data)
    }
    return this
}

fun <T> Action<T>.onUpdated(block: (T) -> Unit): Action<T> {
    if (this is Action.Updated) {
        block(this.data)
    }
    return this
}

infix fun <T> Action<T>.onDeleted(block: (T) -> Unit): Action<T> {
    if (this is Action.Deleted) {
        block(this.data)
    }
    return this
}
