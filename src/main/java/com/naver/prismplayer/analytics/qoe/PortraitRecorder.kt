/*
 * Tags the event's screen orientation as the fixed value PORTRAIT.
 */
package com.naver.prismplayer.analytics.qoe

/**
 * 세로모드 이벤트 기록
 */
internal object PortraitRecorder {
    operator fun invoke(event: Event) {
        event.screenOrientation("PORTRAIT")
    }
}
