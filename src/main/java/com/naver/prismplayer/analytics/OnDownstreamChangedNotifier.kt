/*
 * Captures a QualityTrack with a start and end time and forwards all three, with the snapshot, to
 * the listener's downstream-changed callback.
 */
package com.naver.prismplayer.analytics

import com.naver.prismplayer.player.quality.QualityTrack

internal class OnDownstreamChangedNotifier(private val track: QualityTrack, private val startTime: Long, private val endTime: Long) :
    (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onDownstreamChanged(snapshot, track, startTime, endTime)
    }
}
