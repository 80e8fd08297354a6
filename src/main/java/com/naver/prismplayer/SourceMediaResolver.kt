package com.naver.prismplayer

import wq.i0_2

class SourceMediaResolver : MediaLoader2 {
    override fun load(source: MediaSource, param: MediaLoader2.LoadParameter): i0_2<Media> {
        // Only a MediaWrapperSource yields media; any other source gets the empty-load result.
        return when (source) {
            is MediaWrapperSource -> i0_2.o0(source.media)
            else -> MediaLoader2.MediaLoaderErrors.loadEmpty()
        }
    }
}
