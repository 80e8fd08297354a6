/*
 * A singleton callback with no state that takes a listener and an event snapshot and forwards only
 * the snapshot to onMediaTextChanged through notifyMediaTextChanged.
 */
package com.naver.prismplayer.analytics

import kotlin.jvm.functions.Function2

internal object AnalyticsCollectorMediaTextChanged : Function2<AnalyticsListener, EventSnippet, Unit> {

    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        notifyMediaTextChanged(listener, snapshot)
    }

    fun notifyMediaTextChanged(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onMediaTextChanged(snapshot)
    }
}
