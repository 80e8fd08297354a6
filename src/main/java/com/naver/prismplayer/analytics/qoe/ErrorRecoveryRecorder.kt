/*
 * Records an error recovery for any Throwable on the given event.
 */
package com.naver.prismplayer.analytics.qoe

import com.naver.prismplayer.player.PrismPlayerException

/**
 * 재생 에러 리커버리 이벤트 기록
 */
internal class ErrorRecoveryRecorder(
    private val error: Throwable
) {
    operator fun invoke(event: Event) {
        // Any other Throwable is wrapped as a playback exception, so errorRecovery always gets a
        // PrismPlayerException.
        val exception = error as? PrismPlayerException ?: PrismPlayerException.createForPlayback(error)
        event.errorRecovery(exception)
    }
}
