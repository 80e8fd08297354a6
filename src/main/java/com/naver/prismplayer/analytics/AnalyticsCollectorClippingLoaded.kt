/*
 * Reports clipping as loaded, using the end time of a stored player event.
 */
package com.naver.prismplayer.analytics

import com.naver.prismplayer.player.PlayerEvent

internal class AnalyticsCollectorClippingLoaded(private val event: PlayerEvent) :
        (AnalyticsListener, EventSnippet) -> Unit {

        /**
         * Only a RangeChanged event works here; any other subtype throws ClassCastException when
         * invoked, not when constructed.
         */
        override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
                listener.onClippingLoaded(snapshot, (event as PlayerEvent.RangeChanged).endMs)
        }
}
