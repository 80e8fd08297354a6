package com.naver.prismplayer.analytics.qoe

/**
 * 탐색 완료 정보 기록
 */
internal object SeekFinishedRecorder {
    operator fun invoke(event: Event) {
        // Records only completion; passes false because the seek has finished.
        event.seeking(false)
    }
}
