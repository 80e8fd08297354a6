/*
 * Loads media through the base loader, then passes each result through loadManifest and applies
 * subscribeIoObserveMainSingle to the chain.
 */
package com.naver.prismplayer

import com.naver.prismplayer.utils.subscribeIoObserveMainSingle
import io.reactivex.Single

class MediaSourceLoader constructor(private val baseLoader: MediaLoader2) : MediaLoader2 {

    private fun Media.toMediaSource() = loadManifest()

    override fun load(source: MediaSource, param: MediaLoader2.LoadParameter): Single<Media> =
        baseLoader.load(source, param)
            .flatMap { it.toMediaSource() }.subscribeIoObserveMainSingle()
}
