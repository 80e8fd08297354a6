/*
 * Reports a bandwidth estimate taken from a stored player event.
 */
package com.naver.prismplayer.analytics

import com.naver.prismplayer.player.PlayerEvent

internal class AnalyticsCollectorBandwidthEstimate(private val event: PlayerEvent) :
        (AnalyticsListener, EventSnippet) -> Unit {

        /**
         * The event must be a BufferUpdated, or this cast throws ClassCastException; its
         * durationMs is what gets passed on.
         */
        override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
                listener.onBandwidthEstimate(snapshot, (event as PlayerEvent.BufferUpdated).durationMs)
        }
}
