package com.naver.prismplayer.analytics.qoe

/**
 * 시간 이내 동종 이벤트 여부 판별
 *
 * @param target 동종 이벤트 여부를 판별할 타겟 이벤트
 */
internal class NearbyEventMatcher(
    private val target: Event
) {

    private val maxTime = 1000L

    operator fun invoke(event: Event): Boolean {
        // Matches the same name logged under 1000 ms before target; e.g. 5000 minus 4200 gives
        // 800. Later events give negative gaps and also match.
        return event.name == target.name && target.logTime - event.logTime < maxTime
    }
}
