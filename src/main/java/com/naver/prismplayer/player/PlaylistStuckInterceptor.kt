/*
 * Turns a stuck HLS playlist refresh failure into an ErrorHandler result and returns null for
 * every other error.
 */
package com.naver.prismplayer.player

import com.naver.android.exoplayer2.source.hls.playlist.ExtendedHlsPlaylistTracker

class PlaylistStuckInterceptor(val timeoutMs: Long = 3000) : ErrorHandler {
    override fun handleError(e: Throwable, retryCount: Int, elapsedMs: Long, player: Player): ErrorHandler.Result? {
        // Matches only a PlaylistRefreshException whose c is true; the result carries code 2 and
        // timeoutMs, which is 3000 unless given.
        val stuck = e.findMatchingCause { it is ExtendedHlsPlaylistTracker.PlaylistRefreshException && it.c } != null
        return if (stuck) ErrorHandler.Result(2, timeoutMs, extras = mapOf("ASSERT_PLAYLIST_STUCK" to true)) else null
    }
}
