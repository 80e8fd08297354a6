/*
 * Reports a live time update with the start time and offset of a stored player event.
 */
package com.naver.prismplayer.analytics

import com.naver.prismplayer.player.PlayerEvent

internal class AnalyticsCollectorLiveTimeUpdated(private val event: PlayerEvent) :
        (AnalyticsListener, EventSnippet) -> Unit {

        /**
         * Requires an OffsetChanged event; the smart cast then also covers the offsetMs read.
         */
        override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
                listener.onLiveTimeUpdated(snapshot, (event as PlayerEvent.OffsetChanged).startMs, event.offsetMs)
        }
}
