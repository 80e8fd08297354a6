package com.naver.prismplayer

import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

internal class BaseMediaLoaderWrapper(private val baseLoader: MediaLoader2) : MediaLoader2 {

    override fun load(source: MediaSource, param: MediaLoader2.LoadParameter): Single<Media> {
        return if (source is CallbackSource) {
            // Uses the source's looper when set, otherwise Schedulers.io(); the callback's result, not the
            // original source, goes to the base loader.
            val subscribeOn = source.looper?.let { io.reactivex.android.schedulers.AndroidSchedulers.from(it) }
                ?: Schedulers.io()

            Single.just(source)
                .map {
                    source.getSource
                        .invoke(it)
                }
                .subscribeOn(subscribeOn)
                .flatMap { baseLoader.load(it, param) }
        } else {
            return baseLoader.load(source, param)
        }
    }
}
