/*
 * Holds one retry-related player event and, on each invoke, passes its error, reason, retry count
 * and position to onInterceptError together with the snapshot supplied by the caller.
 */
package com.naver.prismplayer.analytics

import com.naver.prismplayer.player.PlayerEvent
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class AnalyticsCollectorInterceptError(val event: PlayerEvent) :
    Lambda<Unit>(2),
    Function2<AnalyticsListener, EventSnippet, Unit> {

    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        notifyInterceptError(listener, snapshot)
    }

    fun notifyInterceptError(listener: AnalyticsListener, snapshot: EventSnippet) {
        // Each cast requires a PlayerEvent.RetryRequested and throws ClassCastException on any
        // other type. The fields sent here are the same four that AnalyticsCollectorErrorRecovered
        // sends to onErrorRecovered.
        listener.onInterceptError(
            snapshot,
            (event as PlayerEvent.RetryRequested).error,
            (event as PlayerEvent.RetryRequested).reason,
            (event as PlayerEvent.RetryRequested).retryCount,
            (event as PlayerEvent.RetryRequested).position
        )
    }
}
