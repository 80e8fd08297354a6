/*
 * Reports a manifest change with the URI and manifest held by a stored player event.
 */
package com.naver.prismplayer.analytics

import com.naver.prismplayer.player.PlayerEvent

internal class AnalyticsCollectorManifestChanged(private val event: PlayerEvent) :
        (AnalyticsListener, EventSnippet) -> Unit {

        /**
         * Requires a ManifestLoaded event; any other subtype throws ClassCastException at
         * invocation.
         */
        override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
                listener.onManifestChanged(snapshot, (event as PlayerEvent.ManifestLoaded).uri, event.manifest)
        }
}
