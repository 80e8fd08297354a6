package com.naver.prismplayer.analytics

import com.naver.prismplayer.player.PlayerEvent
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class AnalyticsCollectorErrorRecovered(val event: PlayerEvent) :
    Lambda<Unit>(2),
    Function2<AnalyticsListener, EventSnippet, Unit> {

    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        notifyErrorRecovered(listener, snapshot)
    }

    fun notifyErrorRecovered(listener: AnalyticsListener, snapshot: EventSnippet) {
        // Requires a PlayerEvent.RetryRequested, or the cast throws ClassCastException. These
        // retry fields go to onErrorRecovered, while AnalyticsCollectorInterceptError sends them
        // to onInterceptError.
        listener.onErrorRecovered(
            snapshot,
            (event as PlayerEvent.RetryRequested).error,
            (event as PlayerEvent.RetryRequested).reason,
            (event as PlayerEvent.RetryRequested).retryCount,
            (event as PlayerEvent.RetryRequested).position
        )
    }
}
