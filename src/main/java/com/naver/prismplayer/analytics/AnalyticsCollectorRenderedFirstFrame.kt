/*
 * A singleton callback with no state that takes a listener and an event snapshot and forwards only
 * the snapshot to onRenderedFirstFrame through notifyRenderedFirstFrame.
 */
package com.naver.prismplayer.analytics

import kotlin.jvm.functions.Function2

internal object AnalyticsCollectorRenderedFirstFrame : Function2<AnalyticsListener, EventSnippet, Unit> {

    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        notifyRenderedFirstFrame(listener, snapshot)
    }

    fun notifyRenderedFirstFrame(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onRenderedFirstFrame(snapshot)
    }
}
