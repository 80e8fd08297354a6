package com.naver.prismplayer.analytics.qoe

/**
 * 재생 모드 변경 기록
 */
internal class PlayModeRecorder(
    private val mode: String
) {
    operator fun invoke(event: Event) {
        // The mode string is passed through as given, with no validation here.
        event.playMode(mode)
    }
}
