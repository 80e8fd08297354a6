package com.naver.prismplayer.analytics.qoe

/**
 * 버퍼링 시작 시간을 기록
 */
internal object BufferingStartRecorder {
    operator fun invoke(event: Event) {
        // BufferingEndRecorder makes the same call without the parsing-start flag.
        event.bufferingTime(isParsingStart = true)
    }
}
