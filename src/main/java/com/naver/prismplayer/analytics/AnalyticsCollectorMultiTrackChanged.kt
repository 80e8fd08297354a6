/*
 * A singleton callback with no state that takes a listener and an event snapshot and forwards only
 * the snapshot to onMultiTrackChanged through notifyMultiTrackChanged.
 */
package com.naver.prismplayer.analytics

import kotlin.jvm.functions.Function2

internal object AnalyticsCollectorMultiTrackChanged : Function2<AnalyticsListener, EventSnippet, Unit> {

    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        notifyMultiTrackChanged(listener, snapshot)
    }

    fun notifyMultiTrackChanged(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onMultiTrackChanged(snapshot)
    }
}
