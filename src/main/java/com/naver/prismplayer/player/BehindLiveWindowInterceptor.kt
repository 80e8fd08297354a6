/*
 * For errors that findMatchingCause matches as BehindLiveWindowException, returns a result with
 * extras, adding a 1080 resolution cap when the timeline's maximum is higher; other errors get
 * null.
 */
package com.naver.prismplayer.player

import com.google.android.exoplayer2.source.BehindLiveWindowException

class BehindLiveWindowInterceptor : ErrorHandler {

    override fun handleError(
        e: Throwable,
        errorCount: Int,
        position: Long,
        player: Player
    ): ErrorHandler.Result? {
        e.findMatchingCause { it is BehindLiveWindowException } ?: return null

        // Above 1080 the maximum resolution is capped at 1080
        if (player.timeline.maxResolution > 1080) {
            return ErrorHandler.resultWithExtras(extras = mapOf("DOWNGRADE_MAX_RESOLUTION" to 1080))
        }

        return ErrorHandler.resultWithExtras()
    }

}
