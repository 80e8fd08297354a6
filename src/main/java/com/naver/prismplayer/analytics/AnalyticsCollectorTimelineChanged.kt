/*
 * Pairs a timeline snapshot taken earlier with the one supplied at invoke time and reports both to
 * onTimelineChanged.
 */
package com.naver.prismplayer.analytics

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * oldSnapshot is fixed at construction. The second argument to invoke becomes the new snapshot,
 * giving the listener a before and after view.
 */
internal class AnalyticsCollectorTimelineChanged(
    val oldSnapshot: EventSnippet
) :
    Lambda<Unit>(2),
    Function2<AnalyticsListener, EventSnippet, Unit> {

    override fun invoke(listener: AnalyticsListener, newSnapshot: EventSnippet) {
        notifyTimelineChanged(listener, newSnapshot)
    }

    fun notifyTimelineChanged(listener: AnalyticsListener, newSnapshot: EventSnippet) {
        listener.onTimelineChanged(oldSnapshot, newSnapshot)
    }
}
