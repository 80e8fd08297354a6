/*
 * Captures a dropped-frame count and a time value and forwards both with the snapshot to the
 * listener.
 */
package com.naver.prismplayer.analytics

internal class OnDroppedVideoFramesNotifier(private val count: Int, private val time: Long) : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onDroppedVideoFrames(snapshot, count, time)
    }
}
