package com.naver.prismplayer

import com.naver.prismplayer.utils.subscribeIoObserveMainSingle
import wq.i0_2

class MediaSourceLoader constructor(private val baseLoader: MediaLoader2) : MediaLoader2 {

    /**
     * Each Media from the base loader goes through loadManifest before it is emitted.
     */
    private fun Media.toMediaSource() = loadManifest(this)

    override fun load(source: MediaSource, param: MediaLoader2.LoadParameter): i0_2<Media> =
        baseLoader.load(source, param)
            .Y { it.toMediaSource() }.subscribeIoObserveMainSingle()
}
