/*
 * Wraps another loader so that a TrimmedSource is loaded through its inner source and the result
 * gets a clip range; any other source type fails as unsupported. load delegates to the base loader
 * and maps each loaded media through clipMedia, which checks the bounds and builds the clipped
 * copy.
 */
package com.naver.prismplayer

import com.naver.prismplayer.MediaLoader2.MediaLoaderErrors.unsupportedOperation
import com.naver.prismplayer.player.PlayerErrorCode
import com.naver.prismplayer.player.createException
import io.reactivex.Single

class ClippingMediaLoader constructor(private val baseLoader: MediaLoader2) : MediaLoader2 {

    private fun clipMedia(source: MediaSource, media: Media): Media =
        when {
            // Live media is rejected as not seekable before the source is cast or any bound is
            // checked.
            media.isLive -> throw PlayerErrorCode.ErrorsAds.AdsTrackingErrors.notSeekable.createException(
                "Illegal clipping: not seekable. (live)"
            )
            else -> {
                // The cast holds because load only calls clipMedia for a TrimmedSource.
                source as TrimmedSource
                val startMs = source.startMs.coerceAtLeast(0L)
                // Long.MIN_VALUE means playing to the end
                val endMs =
                    source.endMs.also { endMs ->
                        if (endMs != Long.MIN_VALUE && endMs <= startMs) {
                            throw PlayerErrorCode.ErrorsAds.AdsTrackingErrors.startExceedsEnd.createException(
                                "Illegal clipping: start exceeds end."
                            )
                        }
                    }
                when {
                    // Because startMs is clamped and an end at or below the start has already
                    // thrown, this branch is reached only for start 0 with end Long.MIN_VALUE,
                    // which needs no clip.
                    startMs <= 0 && endMs <= 0L -> media
                    else -> {
                        val durationInMsec = media.durationInMsec
                        val endPoint = when {
                            // With a duration of 60000, an end of 90000 becomes Long.MIN_VALUE and
                            // an end of 30000 stays; a duration of 0 or less keeps the end as
                            // given.
                            durationInMsec <= 0L || endMs <= durationInMsec -> endMs
                            else -> Long.MIN_VALUE
                        }
                        media.toBuilder()
                            .setClip(Clip(startMs, endPoint))
                            .build()
                    }
                }
            }
        }

    override fun load(source: MediaSource, param: MediaLoader2.LoadParameter): Single<Media> =
        if (source is TrimmedSource) {
            baseLoader.load(source.source, param).map { clipMedia(source, it) }
        } else
            unsupportedOperation()
}
