package com.naver.prismplayer.analytics.qoe

/**
 * 광고 클릭 이벤트 기록
 */
internal object AdClickRecorder {
    /**
     * Holds no state, so one shared object serves every click event.
     */
    operator fun invoke(event: Event) = event.adClick()
}
