/*
 * A singleton callback with no state that takes a listener and an event snapshot and forwards only
 * the snapshot to onVideoSizeChanged through notifyVideoSizeChanged.
 */
package com.naver.prismplayer.analytics

import kotlin.jvm.functions.Function2

internal object AnalyticsCollectorVideoSizeChanged : Function2<AnalyticsListener, EventSnippet, Unit> {

    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        notifyVideoSizeChanged(listener, snapshot)
    }

    fun notifyVideoSizeChanged(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onVideoSizeChanged(snapshot)
    }
}
