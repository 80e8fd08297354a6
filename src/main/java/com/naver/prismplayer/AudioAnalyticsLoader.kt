/*
 * Turns a LegacyAudioSource into Media by loading its base source with another loader and
 * resolving a start position alongside it, then merging the two results. Sources that are not
 * LegacyAudioSource, or whose base is AudioPlatformSource or AudioCloudMedia, get an
 * unsupported-operation Single instead. The stage-specific AudioInfoUri is used both for the
 * history position request and for the media API set on the result.
 */
package com.naver.prismplayer

import com.naver.prismplayer.api.AudioInfoUri
import com.naver.prismplayer.api.requestAudioHistoryPositionMs
import com.naver.prismplayer.api.audioplatform.audioCloudMediaApiOf
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.utils.Footprint
import io.reactivex.Single

/**
 * [LegacyAudioSource]의 기본 소스를 로드하고 초기 재생 위치와 오디오 클라우드 미디어 API를 적용하여
 * [Media]로 변환하는 로더.
 */
class AudioAnalyticsLoader(
    private val baseLoader: MediaLoader2
) : MediaLoader2 {
    companion object {
        private const val TAG = "AudioAnalyticsSource"
    }

    override fun load(source: MediaSource, param: MediaLoader2.LoadParameter): Single<Media> {
        if (source !is LegacyAudioSource) {
            return MediaLoader2.unsupportedOperation("Only 'AudioAnalyticsSource' is supported.")
        }

        if (source.baseSource is AudioPlatformSource || source.baseSource is AudioCloudMedia) {
            return MediaLoader2.unsupportedOperation("Use '${source.baseSource.javaClass.simpleName}' directly without delegate.")
        } else {
            val hmacUri = AudioInfoUri.uriOf(source.apiStage)

            // fetch the synced position only when no initial position is given
            val observePosition = if (source.playHistoryParams != null && source.playHistoryParams!!.startBySyncPosition && source.initialPosition <= 0) {
                // Example: with sync enabled and initialPosition 0, the position comes from the
                // server request. With initialPosition 15000 it is just 15000 and no request is
                // made. The same holds when playHistoryParams is null.
                requestAudioHistoryPositionMs(
                    hmacUri.uriValue,
                    hmacUri.hmac,
                    source.playHistoryParams!!.contentsId,
                    source.playHistoryParams!!.playHistoryId
                )
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            } else {
                Single.just(source.initialPosition)
            }
            // This runs when load is called, not when the returned Single is subscribed.
            Footprint.instance.begin("`AudioAnalyticsSource` to `Media`")
            // zip emits only when both Singles succeed, so an error from either the position
            // request or the base loader fails the whole load.
            return Single.zip(
                observePosition,
                baseLoader.load(source.baseSource, param)
            ) { initialPositionMs: Long, media: Media ->
                Logger.error(TAG, "load : initialPositionMs = $initialPositionMs")
                // The base media is copied through its builder, so its other fields carry over
                // into the result.
                media.toBuilder()
                    .setInitialPositionMs(initialPositionMs)
                    .setMediaApi(
                        audioCloudMediaApiOf(
                            hmacUri,
                            source.partnerKey,
                            source.playHistoryParams,
                            source.analyticsParam,
                            source.apiStage
                        )
                    )
                    .build()
            }
        }
    }
}
