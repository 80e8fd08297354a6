/*
 * Reports a loudness measurement from the three values of a stored player event.
 */
package com.naver.prismplayer.analytics

import com.naver.prismplayer.player.PlayerEvent

internal class AnalyticsCollectorLoudnessMeasured(private val event: PlayerEvent) :
        (AnalyticsListener, EventSnippet) -> Unit {

        /**
         * Requires a ScaleChanged event, or the cast throws; x, y and z are forwarded in that
         * order.
         */
        override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
                listener.onLoudnessMeasured(snapshot, (event as PlayerEvent.ScaleChanged).x, event.y, event.z)
        }
}
