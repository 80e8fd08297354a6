/*
 * Records the snippet's current playback speed as the event's playback rate.
 */
package com.naver.prismplayer.analytics.qoe

import com.naver.prismplayer.analytics.EventSnippet

/**
 * 배속 값 기록
 */
internal class PlaybackRateRecorder(
    private val source: EventSnippet
) {
    operator fun invoke(event: Event) {
        event.playbackRate(source.playbackSpeed)
    }
}
