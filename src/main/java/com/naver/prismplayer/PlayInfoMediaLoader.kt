/*
 * Turns a DashMediaSource into Media according to the type of its playInfo payload. PlayInfo and
 * MPD payloads are each converted with the source's apiStage and language. Any other source or
 * payload type gives MediaLoader2.unsupportedOperation.
 */
package com.naver.prismplayer

import com.naver.prismplayer.api.playinfo.PlayInfo
import com.naver.prismplayer.api.playinfo.dash.MPD
import io.reactivex.Single
import com.naver.prismplayer.api.playinfo.dash.loadMedia

internal class PlayInfoMediaLoader : MediaLoader2 {
    override fun load(source: MediaSource, param: MediaLoader2.LoadParameter): Single<Media> {
        if (source !is DashMediaSource)  return MediaLoader2.unsupportedOperation()
        return when (val payload = source.playInfo) {
            is PlayInfo -> payload.toMedia(apiStage = source.apiStage, language = source.language)
            is MPD -> payload.loadMedia(source.apiStage, source.language)
            else -> MediaLoader2.unsupportedOperation("Unsupported PlayInfo Type")
        }
    }
}
