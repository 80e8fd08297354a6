/*
 * Converts a PlayInfo into a Media inside a Single. An error code in the play info is turned into
 * a failure, then the media is built and its duration is optionally overridden. When there is a
 * single adaptive stream, its manifest is loaded. Threading follows subscribeIoObserveMainSingle,
 * and a Footprint section marks the start and end of the work.
 */
package com.naver.prismplayer

import com.naver.prismplayer.api.playinfo.dash.mediaOf
import com.naver.prismplayer.api.playinfo.PlayInfo
import com.naver.prismplayer.api.playinfo.playApiErrorOf
import com.naver.prismplayer.utils.Footprint
import com.naver.prismplayer.utils.getCurrentLanguage
import com.naver.prismplayer.utils.subscribeIoObserveMainSingle
import io.reactivex.Single

fun PlayInfo.toMedia(
        durationMs: Long = 0L,
        apiStage: MediaApi.Stage = MediaApi.Stage.RELEASE,
        language: String? = getCurrentLanguage()
): Single<Media> = Single
        .just(this)
        .flatMap { playInfo ->
            Footprint.instance.beginAt("`PlayInfo` to `Media`")
            // A non-empty error code ends the Single with an error instead of a Media; a null or
            // empty code lets the conversion continue.
            playInfo.errorCode?.takeIf {
                it.isNotEmpty()
            }?.let { errorCode ->
                throw playApiErrorOf(errorCode, playInfo.errorMessage)
            }

            var media = mediaOf(playInfo, apiStage, language)
            // Zero keeps the duration built by mediaOf; for example, durationMs = 5000 rebuilds
            // the media with 5000 ms.
            if (durationMs != 0L) {
                media = media.toBuilder().setDurationInMsec(durationMs).build()
            }
            when {
                // The manifest is loaded only for exactly one stream set holding exactly one
                // stream whose track is adaptive (its manifest is loaded).
                media.mediaStreamSets.isNotEmpty() &&
                        media.mediaStreamSets.size == 1 &&
                        media.mediaStreamSets.single().streams.size == 1 &&
                        media.mediaStreamSets.single().streams.single().track.isAdaptive -> {
                    media.loadManifest()
                }
                else -> {
                    Single.just(media)
                }
            }
        }
        .subscribeIoObserveMainSingle()
        .doOnSuccess {
            // Closes the Footprint section opened inside flatMap, and does so only when the Single
            // succeeds.
            Footprint.instance.endAt("`PlayInfo` to `Media`")
        }
