/*
 * Reports the playback position to a history API when playback starts, pauses or finishes, when a
 * seek completes and on reset. sendHistoryPosition sends the full duration once playback is
 * complete and the current position otherwise. It skips a value equal to the last one reported,
 * tracked in lastReportedPosition, and sends it in seconds.
 */
package com.naver.prismplayer.analytics.audio

import com.naver.prismplayer.analytics.EventSnippet
import com.naver.prismplayer.analytics.MediaApiAnalyticsListener
import com.naver.prismplayer.api.sendAudioHistoryPosition
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.player.PrismPlayerException
import com.naver.prismplayer.utils.runOrNull

/**
 * 오디오 플레이 히스토리 전송 관련 코드입니다.
 */
internal class AudioHistoryPositionAnalytics : MediaApiAnalyticsListener() {

    override val mediaKey: String = "AudioMediaApi@PlayHistoryPosition"
    /**
     * Last position sent, in milliseconds; it suppresses repeat reports of the same value.
     */
    private var lastReportedPosition = 0L

    /**
     * 재생이 끝났거나 현재 위치가 길이 이상이면 길이를, 아니면 현재 위치를 전송합니다.
     *
     * @param eventSnippet 플레이어 상태와 위치를 담은 스냅샷.
     */
    private fun sendHistoryPosition(eventSnippet: EventSnippet) {
        // Both the callback url and callbackData must be present; otherwise only a warning is
        // logged.
        if (url != null && mediaInfo?.callbackData != null) {
            // For example, a current position of 181000 ms with a duration of 180000 ms counts as
            // complete and reports 180000 ms, sent as 180.0 seconds.
            val isComplete = eventSnippet.playerState == PrismPlayer.State.FINISHED ||
                eventSnippet.currentPositionMs >= eventSnippet.durationMs
            val position = if (isComplete) eventSnippet.durationMs else eventSnippet.currentPositionMs
            // A pause followed by a finished seek at the same position sends only once; negative
            // positions are never sent.
            if (lastReportedPosition != position && position >= 0) {
                lastReportedPosition = position

                runOrNull {
                    sendAudioHistoryPosition(url!!, mediaInfo?.hmac, position / 1000.0, isComplete, mediaInfo!!.callbackData!!, headers ?: emptyMap())
                        .subscribe({
                        }, { error ->
                            Logger.warn(TAG, "sendLog : error = $error")
                        })
                }
            }
        } else {
            Logger.warn(TAG, "sendApi: invalid arguments apiUrl = $url callbackData = ${mediaInfo?.callbackData}")
        }
    }

    override fun onPlayerStateChanged(eventSnippet: EventSnippet, state: PrismPlayer.State, exception: PrismPlayerException?) {
        super.onPlayerStateChanged(eventSnippet, state, exception)

        when (state) {
            PrismPlayer.State.PLAYING,
            PrismPlayer.State.PAUSED,
            PrismPlayer.State.FINISHED -> {
                Logger.error(TAG, "onPlayerStateChanged : state = $state")
                sendHistoryPosition(eventSnippet)
            }
            else -> {
                // Do nothing
            }
        }
    }

    override fun onReset(eventSnippet: EventSnippet) {
        super.onReset(eventSnippet)

        sendHistoryPosition(eventSnippet)
        // Zeroed after the final report so the next media's first position is not compared with
        // this one; a position of 0 still counts as already sent.
        lastReportedPosition = 0
    }

    override fun onSeekFinished(eventSnippet: EventSnippet, positionMs: Long) {
        super.onSeekFinished(eventSnippet, positionMs)

        sendHistoryPosition(eventSnippet)
    }

    companion object {
        const val TAG = "AudioHistoryPositionAnalytics"
    }
}
