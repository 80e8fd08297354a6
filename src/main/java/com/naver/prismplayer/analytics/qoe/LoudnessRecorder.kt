/*
 * Records both loudness values, each float truncated toward zero to a long.
 */
package com.naver.prismplayer.analytics.qoe

/**
 * 라우드니스 차이를 기록
 */
internal class LoudnessRecorder(
    private val integrated: Float,
    private val difference: Float
) {
    operator fun invoke(event: Event) {
        // For example, -23.7 is stored as -23.
        event.audioOutputIntegratedLoudness(integrated.toLong())
        event.audioLoudnessDifference(difference.toLong())
    }
}
