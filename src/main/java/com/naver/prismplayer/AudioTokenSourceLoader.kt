/*
 * Turns an AudioPlatformSource's token into a Media. The token is parsed into a manifest, and the
 * manifest's audio info fills in any blank analytics fields on the source's callback. The start
 * position comes from the source, or from a play-history request when sync is asked for and no
 * start position is set; the manifest then builds the Media. Parse failures and missing manifest
 * data come back as error Singles, not thrown exceptions. Note that load() changes source.callback
 * right away, before anyone subscribes to the returned Single.
 */
package com.naver.prismplayer

import com.google.gson.JsonSyntaxException
import com.naver.prismplayer.api.AudioInfoUri
import com.naver.prismplayer.api.requestAudioHistoryPositionMs
import com.naver.prismplayer.api.audioplatform.AudioCloud2
import com.naver.prismplayer.api.audioplatform.AudioInfo2
import com.naver.prismplayer.api.audioplatform.loadMedia
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.PlayerErrorCode
import com.naver.prismplayer.player.PrismPlayerException
import com.naver.prismplayer.player.createException
import com.naver.prismplayer.player.toErrorSingle
import com.naver.prismplayer.utils.Footprint
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

/**
 * Handles only AudioPlatformSource; any other MediaSource gets
 * MediaLoader2.unsupportedOperation().
 */
class AudioTokenSourceLoader : MediaLoader2 {

    companion object {
        const val TAG = "AudioTokenSourceLoader"
    }

    override fun load(
        source: MediaSource,
        param: MediaLoader2.LoadParameter
    ): Single<Media> {
        // Inside with(source), token, callback, apiStage and playHistoryParams all resolve against
        // the source, which the check below smart-casts to AudioPlatformSource.
        with(source) {
            if (this !is AudioPlatformSource) {
                return MediaLoader2.unsupportedOperation()
            }
            val manifest = try {
                AudioCloud2.parseToken(token)
            } catch (e: Exception) {
                // A PrismPlayerException is passed through unchanged. A JsonSyntaxException maps
                // to jsonSyntax, and any other exception maps to the load error. A null manifest
                // becomes invalidResponse below.
                return when (e) {
                    is PrismPlayerException -> e.toErrorSingle()
                    else -> (
                        if (e is JsonSyntaxException)
                            PlayerErrorCode.ErrorsMedia.MediaSourceErrors.jsonSyntax
                        else
                            PlayerErrorCode.ErrorsAds.AdsLoaderErrors.unspecified
                        ).createException(cause = e).toErrorSingle()
                }
            } ?: return PlayerErrorCode.ErrorsMedia.invalidResponse
                .createException("'AudioManifest2' must not be null.").toErrorSingle()

            // A manifest without audio info fails with the same invalidResponse code, but its
            // message names the missing part.
            val audioInfo = manifest.audioInfo
                ?: return PlayerErrorCode.ErrorsMedia.invalidResponse
                    .createException("'AudioInfo' must not be null.").toErrorSingle()

            // Values already set on the callback take priority over the manifest's values.
            val params = resolveParams(this.callback, audioInfo)
            // This writes to the source itself. With no callback, a new AudioAnalyticsParam is
            // made carrying only these four fields.
            this.callback = this.callback?.copy(
                audioId = params.audioId,
                cpContentId = params.cpContentId,
                cpNo = params.cpNo,
                region = params.region
            ) ?: AudioAnalyticsParam(audioId = params.audioId, cpContentId = params.cpContentId, cpNo = params.cpNo, region = params.region)

            // The uri and hmac pair chosen by apiStage is shared by the history request and
            // loadMedia.
            val hmacUri = AudioInfoUri.uriOf(apiStage)
            var initialPositionSingle = Single.just(source.initialPosition)
            playHistoryParams?.run {
                // History is fetched only when playHistoryParams exists, startBySyncPosition is
                // true and initialPosition is at most 0. For example, an initialPosition of 30000
                // stays 30000 even with sync on.
                if (startBySyncPosition && source.initialPosition <= 0) {
                    val capture = hmacUri.uriValue
                    val sing = hmacUri.hmac
                    // The history request is subscribed on the io scheduler, so it does not run on
                    // the thread that subscribes to the result.
                    initialPositionSingle =
                        requestAudioHistoryPositionMs(capture, sing, contentsId, playHistoryId)
                            .subscribeOn(Schedulers.io())
                }
            }
            Footprint.instance.begin("`AudioTokenSource` to `Media`")
            // Negative positions are clamped before loadMedia, so -1 becomes 0.
            return initialPositionSingle.map { initialPositionMs ->
                Logger.error(TAG, "load : manifest = $manifest initialPositionMs = $initialPositionMs")
                manifest.loadMedia(
                    source as AudioPlatformSource,
                    hmacUri,
                    initialPositionMs.coerceAtLeast(0)
                )
            }
        }
    }

    /**
     * Each field is resolved on its own: a non-empty callback value wins, otherwise the AudioInfo2
     * value, otherwise "". For example, a callback audioId of "" with an info audioId of "a1"
     * gives "a1".
     */
    fun resolveParams(analyticsParam: AudioAnalyticsParam?, info: AudioInfo2): Params {
        return Params(
            analyticsParam?.audioId?.takeIf { it.isNotEmpty() } ?: info.audioId.orEmpty(),
            analyticsParam?.cpContentId?.takeIf { it.isNotEmpty() } ?: info.cpContentId.orEmpty(),
            analyticsParam?.cpNo?.takeIf { it.isNotEmpty() } ?: info.cpNo.orEmpty(),
            analyticsParam?.region?.takeIf { it.isNotEmpty() } ?: info.region.orEmpty()
        )
    }

    /**
     * All four fields are non-null and are empty only when neither input had a value.
     */
    data class Params(
        val audioId: String,
        val cpContentId: String,
        val cpNo: String,
        val region: String
    )
}
