/*
 * Adapts an RxJava Disposable to Cancellable, disposing it on cancel unless it is already
 * disposed.
 */
package com.naver.prismplayer.utils

import io.reactivex.disposables.Disposable

class DisposableSubscription(private val disposable: Disposable) : Cancellable {
    override fun cancel() {
        if (!disposable.isDisposed) {
            disposable.dispose()
        }
    }
}
