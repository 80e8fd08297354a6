/*
 * Wraps an RxJava Disposable in a Runnable so it can be posted or scheduled, disposing it when run
 * unless already disposed.
 */
package com.naver.prismplayer.utils

import io.reactivex.disposables.Disposable

/**
 * [Runnable] implementation for [Disposable]
 */
class DisposeRunnable(private val disposable: Disposable) : Runnable {
    override fun run() {
        if (!disposable.isDisposed) {
            disposable.dispose()
        }
    }
}
