package com.naver.prismplayer.analytics.qoe

/**
 * FPS 비디오 설정값 기록
 */
internal class FpsRecorder(
    private val fps: Int
) {
    operator fun invoke(event: Event) {
        // The fps value is captured at construction; a new value needs a new recorder.
        event.fps(fps)
    }
}
