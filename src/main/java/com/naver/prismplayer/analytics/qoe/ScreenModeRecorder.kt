package com.naver.prismplayer.analytics.qoe

/**
 * 화면 모드 상태를 기록
 */
internal class ScreenModeRecorder(
    private val mode: String
) {
    operator fun invoke(event: Event) {
        // The mode string is passed through as given, with no mapping here.
        event.screenMode(mode)
    }
}
