/*
 * Reports dropped video frames using a stored player event's window index and position.
 */
package com.naver.prismplayer.analytics

import com.naver.prismplayer.player.PlayerEvent

internal class AnalyticsCollectorDroppedVideoFrames(private val event: PlayerEvent) :
        (AnalyticsListener, EventSnippet) -> Unit {

        /**
         * A PositionChanged event is required; windowIndex and positionMs are passed in that order
         * after the snapshot.
         */
        override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
                listener.onDroppedVideoFrames(snapshot, (event as PlayerEvent.PositionChanged).windowIndex, event.positionMs)
        }
}
