/*
 * Calls bufferingTime without the start flag, closing what BufferingStartRecorder opened.
 */
package com.naver.prismplayer.analytics.qoe

/**
 * 버퍼링 시간을 기록
 */
internal object BufferingEndRecorder {
    operator fun invoke(event: Event) {
        event.bufferingTime()
    }
}
