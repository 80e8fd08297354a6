/*
 * A singleton callback with no state that takes a listener and an event snapshot and forwards only
 * the snapshot to onLiveStatusChanged through notifyLiveStatusChanged.
 */
package com.naver.prismplayer.analytics

import kotlin.jvm.functions.Function2

internal object AnalyticsCollectorLiveStatusChanged : Function2<AnalyticsListener, EventSnippet, Unit> {

    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        notifyLiveStatusChanged(listener, snapshot)
    }

    fun notifyLiveStatusChanged(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onLiveStatusChanged(snapshot)
    }
}
