/*
 * Forwards any stored player event unchanged to onUndeliveredAnalyticsEvent with the snapshot, so
 * no subtype cast is needed.
 */
package com.naver.prismplayer.analytics

import com.naver.prismplayer.player.PlayerEvent

internal class AnalyticsCollectorUndeliveredEvent(private val event: PlayerEvent) :
        (AnalyticsListener, EventSnippet) -> Unit {

        override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
                listener.onUndeliveredAnalyticsEvent(snapshot, event)
        }
}
