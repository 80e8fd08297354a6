/*
 * A singleton callback with no state that takes a listener and an event snapshot and forwards only
 * the snapshot to onVideoTrackChanged through notifyVideoTrackChanged.
 */
package com.naver.prismplayer.analytics

import kotlin.jvm.functions.Function2

internal object AnalyticsCollectorVideoTrackChanged : Function2<AnalyticsListener, EventSnippet, Unit> {

    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        notifyVideoTrackChanged(listener, snapshot)
    }

    fun notifyVideoTrackChanged(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onVideoTrackChanged(snapshot)
    }
}
