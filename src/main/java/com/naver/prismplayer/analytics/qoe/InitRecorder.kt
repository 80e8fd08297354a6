/*
 * Records the init API result, stamping the event with the snippet's start time and zero media
 * time.
 */
package com.naver.prismplayer.analytics.qoe

import com.naver.prismplayer.analytics.EventSnippet

/**
 * 초기화 이벤트 기록
 */
internal class InitRecorder(
    private val source: EventSnippet,
    private val live: Boolean
) {
    operator fun invoke(event: Event) {
        event.logTime = source.startTimeMs
        event.mediaTime = 0
        if (live) {
            event.liveApi()
        } else {
            event.playApi()
        }
    }
}
