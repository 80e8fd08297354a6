package com.naver.prismplayer.analytics.qoe

/**
 * 광고 스킵 이벤트 기록
 */
internal object AdSkipRecorder {
    /**
     * Holds no state, so one shared object serves every skip event.
     */
    operator fun invoke(event: Event) = event.adSkip()
}
