/*
 * A singleton callback with no state that takes a listener and an event snapshot and forwards only
 * the snapshot to onQualityChangeCompleted through notifyQualityChangeCompleted.
 */
package com.naver.prismplayer.analytics

import kotlin.jvm.functions.Function2

internal object AnalyticsCollectorQualityChangeCompleted : Function2<AnalyticsListener, EventSnippet, Unit> {

    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        notifyQualityChangeCompleted(listener, snapshot)
    }

    fun notifyQualityChangeCompleted(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onQualityChangeCompleted(snapshot)
    }
}
