/*
 * Records the ID of the multitrack being switched to on the event.
 */
package com.naver.prismplayer.analytics.qoe

import com.naver.prismplayer.MultiTrack

/**
 * 멀티트랙으로 전환 시 이벤트 기록
 */
internal class MultiTrackRecorder(
    private val track: MultiTrack
) {
    operator fun invoke(event: Event) {
        event.multiTrackId(track.trackId)
    }
}
