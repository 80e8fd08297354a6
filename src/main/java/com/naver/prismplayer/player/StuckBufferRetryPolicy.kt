/*
 * Retries after delayMs in two cases. The first is a source error with a cause, unless that cause
 * is a playlist refresh exception with c false. The second is an unexpected error that reports
 * stuck buffering. Every other case returns null. Retries stop at maxRetries or maxElapsedMs. From
 * the second attempt on, they also stop when no mobile or Wi-Fi connection is reported.
 */
package com.naver.prismplayer.player

import com.naver.android.exoplayer2.source.hls.playlist.ExtendedHlsPlaylistTracker
import com.naver.prismplayer.utils.isMobileOrWifiConnected

class StuckBufferRetryPolicy @JvmOverloads constructor(
    private val delayMs: Long = 0,
    private val maxRetries: Int = Int.MAX_VALUE,
    private val maxElapsedMs: Long = Long.MAX_VALUE
) : ErrorHandler {
    override fun handleError(
        e: Throwable,
        retryCount: Int,
        elapsedMs: Long,
        player: Player
    ): ErrorHandler.Result? {

        // With the defaults, in practice only elapsed time and connectivity end the retries.
        if (retryCount >= maxRetries) return null
        if (elapsedMs >= maxElapsedMs) return null

        // The first attempt skips the connectivity check.
        if (retryCount > 0) {
            if (!isMobileOrWifiConnected(PrismPlayer.requireInstance().context)) {
                return null
            }
        }
        // exception type 0: source error
        val extendedHlsEx = e.getExoPlayerException(0)
        if (extendedHlsEx != null) {
            val cause = extendedHlsEx.cause
            if (cause != null) {
                if (cause is ExtendedHlsPlaylistTracker.PlaylistRefreshException) {
                    if (!cause.c) {
                        return null
                    }
                }
                return ErrorHandler.resultWithExtras(delayMs)
            }
        }

        // exception type 2: unexpected error
        val exoEx = e.getExoPlayerException(2)
        val cause = exoEx?.cause
        // The message must match this text exactly.
        if (cause is IllegalStateException && cause.message == STUCK_MESSAGE) {
            return ErrorHandler.resultWithExtras(delayMs)
        }

        return null
    }

    companion object {
        private const val STUCK_MESSAGE = "Playback stuck buffering and not loading"
    }
}
