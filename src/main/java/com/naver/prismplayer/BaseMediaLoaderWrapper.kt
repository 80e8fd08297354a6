package com.naver.prismplayer

import kr.b_2
import wq.i0_2

internal class BaseMediaLoaderWrapper(private val baseLoader: MediaLoader2) : MediaLoader2 {

    override fun load(source: MediaSource, param: MediaLoader2.LoadParameter): i0_2<Media> {
        return if (source is CallbackSource) {
            // Uses the source's looper when set, otherwise b_2.c(); the callback's result, not the
            // original source, goes to the base loader.
            val subscribeOn = source.looper?.let { zq.a_2.a(it) }
                ?: b_2.c()

            i0_2.o0(source)
                .q0 {
                    source.callback
                        .invoke(it)
                }
                .Z0(subscribeOn)
                .Y { baseLoader.load(it, param) }
        } else {
            return baseLoader.load(source, param)
        }
    }
}
