/*
 * Carries an old and a new PlaybackParams pair. On each invoke it wraps them in a ParamsChanged
 * player event and delivers that event to onUndeliveredAnalyticsEvent, because no dedicated
 * callback is used.
 */
package com.naver.prismplayer.analytics

import com.naver.prismplayer.player.PlayerEvent as AnalyticsEvent
import com.naver.prismplayer.player.PlaybackParams
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Both params are fixed at construction, so every listener sees the same before and after pair.
 */
internal class AnalyticsCollectorParamsChanged(
    val oldParams: PlaybackParams,
    val newParams: PlaybackParams
) :
    Lambda<Unit>(2),
    Function2<AnalyticsListener, EventSnippet, Unit> {

    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        notifyUndeliveredAnalyticsEvent(listener, snapshot)
    }

    fun notifyUndeliveredAnalyticsEvent(
        listener: AnalyticsListener,
        snapshot: EventSnippet
    ) {
        // A new ParamsChanged instance is built on every call, so no event object is shared
        // between listeners.
        listener.onUndeliveredAnalyticsEvent(
            snapshot,
            AnalyticsEvent.ParamsChanged(oldParams, newParams)
        )
    }
}
