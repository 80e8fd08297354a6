package com.naver.prismplayer.analytics

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Singleton bound to onVideoSizeChanged. No width or height is passed, only the snapshot given at
 * dispatch.
 */
internal object AnalyticsCollectorOnVideoSizeChanged1 :
    FunctionReferenceImpl(2, AnalyticsListener::class.java, "onVideoSizeChanged", "onVideoSizeChanged(Lcom/naver/prismplayer/analytics/EventSnippet;)V", 0),
    Function2<AnalyticsListener, EventSnippet, Unit> {

    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        notifyVideoSizeChanged(listener, snapshot)
    }

    fun notifyVideoSizeChanged(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onVideoSizeChanged(snapshot)
    }
}
