package com.naver.prismplayer.analytics.qoe

/**
 * 오디오 트랙 번호 기록
 */
internal class AudioTrackRecorder(
    private val track: Int
) {
    operator fun invoke(event: Event) {
        // The track number is passed through unchanged, with no range check here.
        event.audioTrackNumber(track)
    }
}
