/*
 * Function object that passes each snapshot to the listener's release callback.
 */
package com.naver.prismplayer.analytics

internal object AnalyticsCollectorRelease : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onRelease(snapshot)
    }
}
