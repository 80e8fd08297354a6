/*
 * Adapts a Cancellable to Runnable, so running it calls cancel().
 */
package com.naver.prismplayer.utils

class CancelRunnable(private val cancelable: Cancellable) : Runnable {
    override fun run() {
        cancelable.cancel()
    }
}
