/*
 * Holds subscriptions in one shared CompositeDisposable so they can be cleared together once the
 * app lifecycle is DESTROYED and PlayerObserver counts no players. addOrDispose admits new work,
 * subscribeSafely subscribes a Single through it and drops the subscription from the set after
 * either callback, and dispose(tag) clears the whole set, but only when isDestroyed holds.
 */
package com.naver.prismplayer

import com.naver.prismplayer.logger.Logger
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.Single

/**
 * Disposable을 전역에서 관리하며, app lifecycle이 종료되고 남은 player가 없으면 dispose 합니다.
 */
object LifecycleDisposables {
    private val disposables = CompositeDisposable()

    internal fun dispose(tag: String) {
        disposeByTag(tag)
    }

    fun addOrDispose(disposable: Disposable) {
        if (disposable.isDisposed) return

        // Work arriving after destruction is disposed at once rather than held in a set that may
        // not be cleared again.
        if (isDestroyed()) {
            disposable.dispose()
        } else {
            disposables.add(disposable)
        }
    }

    fun isDestroyed(): Boolean {
        return LifecycleObserver.currentLifecycle == Lifecycle.DESTROYED && PlayerObserver.count() == 0
    }

    fun <T> Single<T>.subscribeSafely(
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // subscription is set only after subscribe returns, so a callback that runs before then sees null
        // here.
        var subscription: Disposable? = null
        fun onSuccessHandler(value: T) {
            onSuccess(value)
            subscription?.let { disposables.remove(it) }
        }
        fun onErrorHandler(e: Throwable) {
            onError(e)
            subscription?.let { disposables.remove(it) }
        }

        addOrDispose(
            subscribe({ onSuccessHandler(it) }, { onErrorHandler(it) }).let {
                subscription = it
                it
            }
        )
    }

    /**
     * Does nothing while the app or any player is still alive; otherwise clears every held
     * disposable, logging an error if the set was already empty.
     */
    private fun disposeByTag(tag: String) {
        if (!isDestroyed()) return
        if (disposables.size() > 0) {
            Logger.debug("@lifecycle", "`$tag` dispose!! size=${disposables.size()}")

            disposables.clear()
        } else {
            Logger.error("@lifecycle", "`$tag` nothing to be disposed!")
        }
    }
}
