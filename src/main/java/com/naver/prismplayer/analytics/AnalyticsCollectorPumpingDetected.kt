/*
 * Reports detected pumping using a stored player event's time and volume.
 */
package com.naver.prismplayer.analytics

import com.naver.prismplayer.player.PlayerEvent

internal class AnalyticsCollectorPumpingDetected(private val event: PlayerEvent) :
        (AnalyticsListener, EventSnippet) -> Unit {

        /**
         * Requires a VolumeChanged event; timeMs and volume are passed after the snapshot.
         */
        override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
                listener.onPumpingDetected(snapshot, (event as PlayerEvent.VolumeChanged).timeMs, event.volume)
        }
}
