package com.naver.prismplayer.analytics.qoe

/**
 * 광고 시작 이벤트 기록
 *
 * @param logTime 로그를 기록한 시간
 */
internal class AdStartRecorder(
    private val logTime: Long
) {
    operator fun invoke(event: Event) {
        event.logTime = logTime
        // Same call as AdEventRecorder but with the parsing-start flag, using the unadjusted time.
        event.amsApi(isParsingStart = true)
    }
}
