/*
 * Provides the player's threading helpers: a background player thread with its handler and Rx
 * scheduler, a main-thread handler, and functions that post work to the main, player or RxJava io
 * threads, or run it after a delay. Posting goes through runOnHandler, which runs the block inline
 * when the caller is already on the target looper. Timers choose their scheduler from
 * looperScheduler at call time, so callbacks fire on the caller's looper, or on the main thread
 * when the caller has none. runSingleOnPlayer computes on the player thread and delivers the
 * result on the main thread.
 */
@file:JvmName("Schedulers")

package com.naver.prismplayer.scheduler

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.utils.Cancellable
import com.naver.prismplayer.utils.DisposableSubscription
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit
import io.reactivex.schedulers.Schedulers
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Started on first access; because playerScheduler is a plain top-level val that reads
 * playerLooper, touching any member of this file starts the thread.
 */
private val PLAYER_THREAD: HandlerThread by lazy {
    HandlerThread("PlayerThread").apply {
        start()
    }
}

val MAIN_HANDLER: Handler by lazy {
    Handler(Looper.getMainLooper())
}

val PLAYER_HANDLER: Handler by lazy {
    Handler(playerLooper)
}

private val playerScheduler: Scheduler = AndroidSchedulers.from(playerLooper)

/**
 * Scheduler bound to the caller's looper, falling back to the main looper.
 */
val looperScheduler: Scheduler
    get() {
        val callerLooper = Looper.myLooper()
            ?: Looper.getMainLooper()
        // The player and main loopers reuse one scheduler each, while any other looper gets a new
        // scheduler on every call.
        return when (callerLooper) {
            playerLooper -> playerScheduler
            Looper.getMainLooper() -> AndroidSchedulers.mainThread()
            else -> AndroidSchedulers.from(callerLooper)
        }
    }

val playerLooper: Looper
    get() = PLAYER_THREAD.looper


fun postToMainThread(block: () -> Unit) {
    runOnHandler(MAIN_HANDLER, block)
}

fun postToPlayerThread(block: () -> Unit) {
    runOnHandler(PLAYER_HANDLER, block)
}

/**
 * Disposing before the task starts skips block; disposing during it only suppresses completion.
 * Exceptions from block are logged as warnings and never reach the caller.
 */
fun runOnIoThread(block: () -> Unit): Disposable {
    return Completable.create(Completable@{
        try {
            if (!it.isDisposed) {
                block()
            }
            if (!it.isDisposed) {
                it.onComplete()
            }
        } catch (e: Exception) {
            if (!it.isDisposed) {
                it.onError(e)
            }
        }
    }).subscribeOn(Schedulers.io())
        .subscribe({}, { Logger.warn("Schedulers", "runOnIoThread error: $it") })
}

/**
 * By default this only logs, and it throws only when exceptionIfNot is true.
 */
fun assertMainThread(exceptionIfNot: Boolean = false) {
    if (Thread.currentThread() != Looper.getMainLooper().thread) {
        Logger.warn("Schedulers", "not accessed by ui thread. currentThread=${Thread.currentThread().name}")
        if (exceptionIfNot) {
            throw IllegalThreadStateException("not accessed by ui thread. currentThread=${Thread.currentThread().name}")
        }
    }
}

fun <T> applyOnMainThread(t: T, block: (t: T) -> Unit) {
    postToMainThread { block(t) }
}

fun <T> applyOnPlayerThread(t: T, block: (t: T) -> Unit) {
    postToPlayerThread { block(t) }
}

/**
 * The Int is widened and treated as seconds, so runAfterSeconds(3, f) waits three seconds.
 */
fun runAfterSeconds(millis: Int, block: () -> Unit): Disposable {
    return runAfterSeconds(millis.toLong(), block)
}

fun runAfterSeconds(seconds: Long, block: () -> Unit): Disposable {
    // A negative delay runs block synchronously on the caller and returns a no-op Disposable,
    // while zero still goes through the timer and so runs later.
    return if (seconds < 0) {
        block()
        Disposables.empty()
    } else {
        Observable.timer(seconds, TimeUnit.SECONDS, looperScheduler)
            .subscribe { block() }
    }
}

fun runAfterMillis(millis: Int, block: () -> Unit): Disposable {
    return runAfterMillis(millis.toLong(), block)
}

fun runAfterMillis(millis: Long, block: () -> Unit): Disposable {
    // Same rule as the seconds version: -1 runs block now, while 0 schedules it on
    // looperScheduler.
    return if (millis < 0) {
        block()
        Disposables.empty()
    } else {
        Observable.timer(millis, TimeUnit.MILLISECONDS, looperScheduler)
            .subscribe { block() }
    }
}

fun runOnMainThread(runnable: Runnable) {
    postToMainThread {
        runnable.run()
    }
}

fun runOnPlayerThread(runnable: Runnable) {
    postToPlayerThread {
        runnable.run()
    }
}

/**
 * Adapts the Disposable from the lambda overload into a Cancellable.
 */
fun runOnIoThread(runnable: Runnable): Cancellable {
    return DisposableSubscription(runOnIoThread {
        runnable.run()
    })
}

/**
 * Runs [block] right away when already on the handler's looper, otherwise posts it.
 */
fun runOnHandler(handler: Handler, block: () -> Unit) {
    // From a thread without a looper, myLooper is null, so the block is always posted; an inline
    // run skips messages already queued on that looper.
    if (Looper.myLooper() == handler.looper) {
        block()
    } else {
        handler.post(block)
    }
}

/**
 * The non-null bound on R matches Single, which cannot emit null. Errors thrown by block are
 * logged and never passed to callback, and nothing runs if the subscription is disposed first.
 */
fun <R : Any> runSingleOnPlayer(block: () -> R, callback: ((R) -> Unit)? = null): Cancellable {
    return DisposableSubscription(Single.create<R>(Single@{
        if (!it.isDisposed) {
            val result = block()
            if (!it.isDisposed) {
                it.onSuccess(result)
            }
        }
    }).subscribeOn(playerScheduler)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ callback?.invoke(it) }, { Logger.warn("Schedulers", "runSingleOnPlayer error: $it") }))
}
