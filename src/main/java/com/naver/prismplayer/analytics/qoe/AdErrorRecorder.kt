package com.naver.prismplayer.analytics.qoe

/**
 * 광고 에러 정보 이벤트 기록
 */
internal object AdErrorRecorder {
    /**
     * Holds no state, so one shared object serves every ad error event.
     */
    operator fun invoke(event: Event) = event.adError()
}
