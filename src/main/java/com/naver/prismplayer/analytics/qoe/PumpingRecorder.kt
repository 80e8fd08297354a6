/*
 * Records the pumping detection value, truncated toward zero from float to long.
 */
package com.naver.prismplayer.analytics.qoe

/**
 * 펌핑 정보 기록
 */
internal class PumpingRecorder(
    private val value: Float
) {
    operator fun invoke(event: Event) {
        event.audioPumpingDetection(value.toLong())
    }
}
