/*
 * Captures both the position a seek started from and its target. Each invoke sends the two values
 * to onSeekStarted next to the snapshot.
 */
package com.naver.prismplayer.analytics

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Both positions are fixed at construction, so every listener receives the same pair.
 */
internal class AnalyticsCollectorSeekStarted(
    val position: Long,
    val targetPosition: Long
) :
    Lambda<Unit>(2),
    Function2<AnalyticsListener, EventSnippet, Unit> {

    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        notifySeekStarted(listener, snapshot)
    }

    fun notifySeekStarted(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onSeekStarted(snapshot, position, targetPosition)
    }
}
