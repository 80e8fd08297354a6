/*
 * Function object that forwards each snapshot to the listener's view-mode callback.
 */
package com.naver.prismplayer.analytics

internal object AnalyticsCollectorViewMode : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onViewModeChanged(snapshot)
    }
}
