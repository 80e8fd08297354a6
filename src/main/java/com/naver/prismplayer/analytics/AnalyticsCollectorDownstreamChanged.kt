/*
 * Adapts a track-loaded player event into a listener callback. The event is captured when the
 * object is built, and on each invoke its track and load timing travel to onDownstreamChanged
 * along with the snapshot.
 */
package com.naver.prismplayer.analytics

import com.naver.prismplayer.player.PlayerEvent as AnalyticsEvent
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class AnalyticsCollectorDownstreamChanged(val event: AnalyticsEvent) :
    Lambda<Unit>(2),
    Function2<AnalyticsListener, EventSnippet, Unit> {

    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        notifyDownstreamChanged(listener, snapshot)
    }

    fun notifyDownstreamChanged(listener: AnalyticsListener, snapshot: EventSnippet) {
        // event must be a PlayerEvent.TrackLoaded, or the cast throws ClassCastException. After
        // the cast, event is smart-cast, so loadStartMs and loadEndMs are read without casting
        // again.
        listener.onDownstreamChanged(snapshot, (event as AnalyticsEvent.TrackLoaded).track, event.loadStartMs, event.loadEndMs)
    }
}
