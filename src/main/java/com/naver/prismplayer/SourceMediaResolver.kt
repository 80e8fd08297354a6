/*
 * Hands back the Media already held by a MediaWrapperSource; any other source gets the loadEmpty
 * result.
 */
package com.naver.prismplayer

import io.reactivex.Single

class SourceMediaResolver : MediaLoader2 {
    override fun load(source: MediaSource, param: MediaLoader2.LoadParameter): Single<Media> {
        return when (source) {
            is MediaWrapperSource -> Single.just(source.media)
            else -> MediaLoader2.MediaLoaderErrors.loadEmpty()
        }
    }
}
