/*
 * Resolves media through the given fallback loader or, failing that, the loader a
 * LoaderMediaSource carries; with neither, it returns MediaLoader2.loadEmpty().
 */
package com.naver.prismplayer

import io.reactivex.Single

internal class MediaLoaderWithFallback(private val fallbackSource: MediaLoader? = null) : MediaLoader2 {

    override fun load(source: MediaSource, param: MediaLoader2.LoadParameter): Single<Media> {
        val mediaLoader = fallbackSource ?: (source as? LoaderMediaSource)?.loader

        return mediaLoader?.resolveMedia() ?: MediaLoader2.loadEmpty()
    }
}
