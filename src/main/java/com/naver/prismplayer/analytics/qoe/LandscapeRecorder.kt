/*
 * Tags the event's screen orientation as the fixed value LANDSCAPE.
 */
package com.naver.prismplayer.analytics.qoe

/**
 * 가로모드 이벤트 기록
 */
internal object LandscapeRecorder {
    operator fun invoke(event: Event) {
        event.screenOrientation("LANDSCAPE")
    }
}
