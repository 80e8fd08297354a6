/*
 * Passes a stored player event's timing values to onBandwidthThresholdChanged.
 */
package com.naver.prismplayer.analytics

import com.naver.prismplayer.player.PlayerEvent

internal class AnalyticsCollectorBandwidthThresholdChanged(private val event: PlayerEvent) :
        (AnalyticsListener, EventSnippet) -> Unit {

        /**
         * The cast requires a Timing event; smart casting then lets startMs, positionMs and endMs
         * be read without casting again.
         */
        override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
                listener.onBandwidthThresholdChanged(snapshot, (event as PlayerEvent.Timing).startMs, event.positionMs, event.endMs)
        }
}
