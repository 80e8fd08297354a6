/*
 * Reports a player state change. The new state is fixed at construction, but the error comes from
 * the collector's player on each invoke and goes to onPlayerStateChanged.
 */
package com.naver.prismplayer.analytics

import com.naver.prismplayer.player.PrismPlayer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class AnalyticsCollectorPlayerStateChanged(
    val state: PrismPlayer.State,
    val collector: AnalyticsCollector
) :
    Lambda<Unit>(2),
    Function2<AnalyticsListener, EventSnippet, Unit> {

    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        notifyPlayerStateChanged(listener, snapshot)
    }

    fun notifyPlayerStateChanged(listener: AnalyticsListener, snapshot: EventSnippet) {
        // The error is looked up when the listener is called, not when this object is built, so it
        // reflects the player's error at delivery time.
        listener.onPlayerStateChanged(snapshot, state, AnalyticsCollector.getPlayer(collector).error)
    }
}
