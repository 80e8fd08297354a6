/*
 * Loads media for live sources. It requests play info from the LiveSource's fields, builds a Media
 * from the answer and loads its manifest, then passes the result through overrideAdRequestIfEmpty
 * with the token and signature.
 */
package com.naver.prismplayer

import com.naver.prismplayer.api.live.Live
import com.naver.prismplayer.api.live.mediaOf
import com.naver.prismplayer.api.overrideAdRequestIfEmpty
import io.reactivex.Single

class LiveMediaLoader : MediaLoader2 {
    override fun load(source: MediaSource, param: MediaLoader2.LoadParameter): Single<Media> {
        // Any source that is not a LiveSource gets an error Single instead of a thrown exception,
        // so the failure reaches the caller through the stream.
        return when (source) {
            is LiveSource -> {
                // The load parameter is ignored here. Only the source's fields shape the request,
                // and protectionSystem goes in as the content protection hint.
                Live.requestPlayInfo(
                    source.id,
                    source.token,
                    source.signature,
                    source.cacheEnabled,
                    source.muted,
                    source.streamUrl,
                    source.apiStage,
                    contentProtectionHint = source.protectionSystem
                ).flatMap<Media> { livePlayInfo ->
                    mediaOf(livePlayInfo, source.id, source.apiStage).loadManifest()
                }.map { media ->
                    media.overrideAdRequestIfEmpty(source.token, source.signature)
                }
            }
            else -> MediaLoader2.unsupportedOperation()
        }
    }
}
