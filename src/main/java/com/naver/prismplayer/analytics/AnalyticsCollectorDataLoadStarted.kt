/*
 * Reports the start of a data load with the URI taken from a stored player event.
 */
package com.naver.prismplayer.analytics

import com.naver.prismplayer.player.PlayerEvent

internal class AnalyticsCollectorDataLoadStarted(private val event: PlayerEvent) :
        (AnalyticsListener, EventSnippet) -> Unit {

        /**
         * Requires a SourceChanged event; any other subtype makes this cast throw.
         */
        override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
                listener.onDataLoadStarted(snapshot, (event as PlayerEvent.SourceChanged).uri)
        }
}
