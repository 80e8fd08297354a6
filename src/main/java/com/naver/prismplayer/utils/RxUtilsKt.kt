/*
 * RxJava 2 helpers that add disposables to containers and return them for chaining. Other helpers
 * zip two observables into pairs, and move work to the io scheduler while delivering results on
 * the Android main thread.
 */
package com.naver.prismplayer.utils

import android.os.Looper
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

internal infix fun Disposable.addTo(compositeDisposable: CompositeDisposable): Disposable {
    compositeDisposable.add(this)
    return this
}

internal fun Disposable.addToTagged(tag: Any, compositeDisposable: TaggedDisposables): Disposable {
    compositeDisposable.addTagged(tag, this)
    return this
}

internal infix fun <T, R> Observable<T>.zipToPair(observable: Observable<R>) =
    Observable.zip(this, observable, BiFunction<T, R, Pair<T, R>> { t1, t2 -> Pair(t1, t2) })

internal fun <T> Observable<T>.subscribeIoObserveMain(): Observable<T> =
    this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

internal fun <T> Single<T>.subscribeIoObserveMainSingle(): Single<T> {
    // unsubscribeOnIo is implemented with subscribeOn, so this subscribes on io and observes on
    // main.
    return this.unsubscribeOnIo().observeOnMain()
}

internal fun <T> Single<T>.subscribeOnIo(): Single<T> = this.subscribeOn(Schedulers.io())

internal fun <T> Single<T>.observeOnMain(): Single<T> = this.observeOn(AndroidSchedulers.mainThread())

internal fun <T> Single<T>.flatMapMainThread() = this.flatMap { justOnMainThread(it) }

/**
 * On the main looper the value is emitted synchronously; from any other thread, delivery is moved
 * to the main thread.
 */
internal fun <T> justOnMainThread(o: T): Single<T> {
    return if (Looper.myLooper() == Looper.getMainLooper()) {
        Single.just(o)
    } else {
        Single.just(o).observeOnMain()
    }
}

internal infix fun CompositeDisposable.addCancelable(cancelable: Cancellable) {
    // Disposing the composite runs the CancelRunnable built around cancelable.
    add(Disposables.fromRunnable(CancelRunnable(cancelable)))
}

internal infix fun CompositeDisposable.addDisposable(disposable: Disposable) {
    add(disposable)
}

internal fun <T> Single<T>.unsubscribeOnIo(): Single<T> = this.subscribeOn(Schedulers.io())
