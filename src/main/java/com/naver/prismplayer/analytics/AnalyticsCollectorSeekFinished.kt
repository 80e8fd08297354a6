/*
 * Captures the position at which a seek ended and reports it to onSeekFinished with each snapshot
 * passed in.
 */
package com.naver.prismplayer.analytics

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * position is fixed when the object is created, so repeated invokes report the same value.
 */
internal class AnalyticsCollectorSeekFinished(val position: Long) :
    Lambda<Unit>(2),
    Function2<AnalyticsListener, EventSnippet, Unit> {

    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        notifySeekFinished(listener, snapshot)
    }

    fun notifySeekFinished(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onSeekFinished(snapshot, position)
    }
}
