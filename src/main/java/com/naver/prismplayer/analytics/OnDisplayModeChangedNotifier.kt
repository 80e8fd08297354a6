/*
 * Stateless singleton that forwards a display-mode change, carrying only the snapshot, to the
 * listener.
 */
package com.naver.prismplayer.analytics

internal object OnDisplayModeChangedNotifier : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onDisplayModeChanged(snapshot)
    }
}
