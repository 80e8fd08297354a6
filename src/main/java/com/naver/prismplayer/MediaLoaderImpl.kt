/*
 * Loads media for a MediaRequest and rejects every other source type. With an inKey it picks the
 * V3 MPD API when bitrate is 3 and the play-info API otherwise, then turns the response into
 * media. Without an inKey it asks the optional delegate to resolve the request and feeds the
 * result back through load. A Footprint span is begun before each request and ended on success.
 * Errors from the delegate path that are not already a PrismPlayerException are wrapped as inKey
 * errors.
 */
package com.naver.prismplayer

import com.naver.prismplayer.MediaLoader2.MediaLoaderErrors.invalidParameter
import com.naver.prismplayer.MediaLoader2.MediaLoaderErrors.unsupportedOperation
import com.naver.prismplayer.api.playinfo.PlayInfo
import com.naver.prismplayer.api.playinfo.dash.MPD
import com.naver.prismplayer.api.requestVodPlayApi3
import com.naver.prismplayer.api.requestVodPlayInfo
import com.naver.prismplayer.player.PlayerErrorCode
import com.naver.prismplayer.player.PrismPlayerException
import com.naver.prismplayer.player.createException
import com.naver.prismplayer.player.toErrorSingle
import com.naver.prismplayer.utils.Footprint
import io.reactivex.Single
import com.naver.prismplayer.api.playinfo.dash.mediaOf
import com.naver.prismplayer.api.playinfo.dash.loadMedia

class MediaLoaderImpl @JvmOverloads constructor(private val playInfoApi: MediaLoaderDelegate? = null) :
    MediaLoader2 {

    override fun load(source: MediaSource, param: MediaLoader2.LoadParameter): Single<Media> =
        when (source) {
            is MediaRequest -> with(source) {
                when {
                    source.inKey != null -> {
                        // This span is ended in logMpd or logPlayInfo, matching the path taken.
                        Footprint.instance.begin(if (bitrate == 3) "PlayInfoV3" else "PlayInfo")
                        when {
                            // The V3 request returns an MPD, and the other request returns a
                            // PlayInfo; each has its own conversion below.
                            bitrate == 3 -> requestVodPlayApi3(
                                id, source.inKey,
                                apiStage = apiStage, customQueries = extras2
                            ).doOnSuccess { mpd -> logMpd(mpd) }
                                .flatMap { mpd -> mediaFromMpd(source, mpd) }
                            else -> requestVodPlayInfo(
                                id, source.inKey,
                                apiStage = apiStage, customQueries = extras2
                            ).doOnSuccess { playInfo -> logPlayInfo(playInfo) }
                                .flatMap { playInfo -> mediaFromPlayInfo(source, playInfo) }
                        }
                    }
                    // With no inKey and no delegate, nothing can produce one, so the load fails
                    // with invalidParameter.
                    playInfoApi == null -> invalidParameter("Need `inKey`")
                    else -> {
                        Footprint.instance.begin("`inKey`")
                        playInfoApi
                            .load(source)
                            .flatMap { o ->
                                Footprint.instance.end("`inKey`")
                                // The resolved source goes back through load: a MediaRequest with
                                // an inKey takes the play-info path, and any other source type
                                // becomes an unsupported-operation error.
                                load(o, param)
                            }
                            .onErrorResumeNext { e: Throwable ->
                                (e as? PrismPlayerException
                                        ?: PlayerErrorCode.ErrorsAds.AdsLoaderErrors.inKey
                                            .createException(cause = e)
                                ).toErrorSingle<Media>()
                            }
                    }
                }
            }
            else -> unsupportedOperation()
        }

    private fun logMpd(mpd: MPD) {
        Footprint.instance.end("PlayInfoV3")
    }

    /**
     * The cast relies on load calling this only for a MediaRequest; both branches pass its
     * apiStage and thumbnail URL.
     */
    private fun mediaFromMpd(source: MediaSource, mpd: MPD): Single<Media>? {
        return when {
            // When the first period has an href, the media built by mediaOf goes through
            // loadManifest; otherwise MPDUtil.loadMedia builds it. An empty period list makes
            // first() throw.
            mpd.periods.first().href != null -> {
                mediaOf(
                    mpd, (source as MediaRequest).apiStage, source.thumbnailUrl
                )?.loadManifest()
            }
            else -> {
                mpd.loadMedia((source as MediaRequest).apiStage,
                    source.thumbnailUrl)
            }
        }
    }

    private fun logPlayInfo(playInfo: PlayInfo) {
        Footprint.instance.end("PlayInfo")
    }

    /**
     * Unlike the MPD path, this conversion also gets the request's initial position.
     */
    private fun mediaFromPlayInfo(
        source: MediaSource,
        playInfo: PlayInfo
    ): Single<Media> =
        playInfo.toMedia(
            source.initialPosition,
            (source as MediaRequest).apiStage, source.thumbnailUrl
        )
}
