package com.naver.prismplayer.analytics

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Singleton bound to AnalyticsListener.onMultiTrackChanged. It captures nothing, so one instance
 * is shared across all listeners and dispatches.
 */
internal object AnalyticsCollectorOnMultiTrackChanged1 :
    FunctionReferenceImpl(2, AnalyticsListener::class.java, "onMultiTrackChanged", "onMultiTrackChanged(Lcom/naver/prismplayer/analytics/EventSnippet;)V", 0),
    Function2<AnalyticsListener, EventSnippet, Unit> {

    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        notifyMultiTrackChanged(listener, snapshot)
    }

    fun notifyMultiTrackChanged(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onMultiTrackChanged(snapshot)
    }
}
