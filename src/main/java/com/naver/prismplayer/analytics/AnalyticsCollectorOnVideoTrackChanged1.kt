package com.naver.prismplayer.analytics

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Stateless reference to onVideoTrackChanged. The snapshot is the only data listeners receive with
 * this callback.
 */
internal object AnalyticsCollectorOnVideoTrackChanged1 :
    FunctionReferenceImpl(2, AnalyticsListener::class.java, "onVideoTrackChanged", "onVideoTrackChanged(Lcom/naver/prismplayer/analytics/EventSnippet;)V", 0),
    Function2<AnalyticsListener, EventSnippet, Unit> {

    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        notifyVideoTrackChanged(listener, snapshot)
    }

    fun notifyVideoTrackChanged(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onVideoTrackChanged(snapshot)
    }
}
