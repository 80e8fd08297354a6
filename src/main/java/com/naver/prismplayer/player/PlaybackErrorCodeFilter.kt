/*
 * Matches only an ExoPlayer PlaybackException whose error code is ERROR_CODE_IO_BAD_HTTP_STATUS;
 * any other throwable is rejected.
 */
package com.naver.prismplayer.player

import com.google.android.exoplayer2.PlaybackException

internal object PlaybackErrorCodeFilter : (Throwable) -> Boolean {
    override fun invoke(t: Throwable): Boolean {
        return t is PlaybackException
                && t.errorCode == PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS
    }
}
