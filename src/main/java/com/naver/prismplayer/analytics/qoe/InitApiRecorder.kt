/*
 * Marks the start of the init API on an event: liveApi for live media, playApi otherwise.
 */
package com.naver.prismplayer.analytics.qoe

/**
 * 초기화 API 이벤트 기록
 */
internal class InitApiRecorder(
    private val live: Boolean
) {
    operator fun invoke(event: Event) {
        event.mediaTime = 0
        if (live) {
            event.liveApi(isParsingStart = true)
        } else {
            event.playApi(isParsingStart = true)
        }
    }
}
