package com.naver.prismplayer.analytics

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Stateless singleton bound to AnalyticsListener.onAudioTrackChanged. The listener is the
 * receiver, so one instance serves every dispatch.
 */
internal object AnalyticsCollectorOnAudioTrackChanged1 :
    FunctionReferenceImpl(2, AnalyticsListener::class.java, "onAudioTrackChanged", "onAudioTrackChanged(Lcom/naver/prismplayer/analytics/EventSnippet;)V", 0),
    Function2<AnalyticsListener, EventSnippet, Unit> {

    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        notifyAudioTrackChanged(listener, snapshot)
    }

    fun notifyAudioTrackChanged(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onAudioTrackChanged(snapshot)
    }
}
