/*
 * Shared no-op cancellable and a helper turning thrown exceptions into null.
 */
package com.naver.prismplayer.utils

internal val NO_OP_CANCELABLE = object : Cancellable {
    override fun cancel() {}
}

internal inline fun <R> runOrNull(block: () -> R): R? {
    return runCatching(block).getOrNull()
}
