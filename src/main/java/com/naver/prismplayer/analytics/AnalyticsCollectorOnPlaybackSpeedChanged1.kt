package com.naver.prismplayer.analytics

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Singleton forwarding to onPlaybackSpeedChanged with only the snapshot. Old and new speeds are
 * not carried by this callback.
 */
internal object AnalyticsCollectorOnPlaybackSpeedChanged1 :
    FunctionReferenceImpl(2, AnalyticsListener::class.java, "onPlaybackSpeedChanged", "onPlaybackSpeedChanged(Lcom/naver/prismplayer/analytics/EventSnippet;)V", 0),
    Function2<AnalyticsListener, EventSnippet, Unit> {

    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        notifyPlaybackSpeedChanged(listener, snapshot)
    }

    fun notifyPlaybackSpeedChanged(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onPlaybackSpeedChanged(snapshot)
    }
}
