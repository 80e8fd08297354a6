package com.naver.prismplayer.analytics.qoe

import com.naver.prismplayer.videoadvertise.AdInfo

/**
 * 광고 정보 이벤트 기록
 *
 * @param logTime 로그를 기록한 시간
 * @param ad 광고 정보
 */
internal class AdEventRecorder(
    private val logTime: Long,
    private val ad: AdInfo
) {
    operator fun invoke(event: Event) {
        // Subtracts ad.elapsedRequestTimeMs from the log time; e.g. 10000 minus 1500 gives 8500.
        event.logTime = logTime - ad.elapsedRequestTimeMs
        event.amsApi()
    }
}
