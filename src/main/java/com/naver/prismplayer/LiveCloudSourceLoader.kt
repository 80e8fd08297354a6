/*
 * Builds Media from a LiveMediaSource's play info and API stage, then loads its manifest; any
 * other source is unsupported.
 */
package com.naver.prismplayer

import com.naver.prismplayer.MediaLoader2.LoadParameter
import com.naver.prismplayer.api.live.mediaOf
import io.reactivex.Single

class LiveCloudSourceLoader : MediaLoader2 {
    override fun load(source: MediaSource, param: LoadParameter): Single<Media> {
        return when (source) {
            is LiveMediaSource -> mediaOf(source.playInfo, apiStage = source.apiStage).loadManifest()
            else -> MediaLoader2.unsupportedOperation()
        }
    }
}
