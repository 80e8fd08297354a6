/*
 * A singleton callback with no state that takes a listener and an event snapshot and forwards only
 * the snapshot to onQualityChangeStarted through notifyQualityChangeStarted.
 */
package com.naver.prismplayer.analytics

import kotlin.jvm.functions.Function2

internal object AnalyticsCollectorQualityChangeStarted : Function2<AnalyticsListener, EventSnippet, Unit> {

    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        notifyQualityChangeStarted(listener, snapshot)
    }

    fun notifyQualityChangeStarted(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onQualityChangeStarted(snapshot)
    }
}
