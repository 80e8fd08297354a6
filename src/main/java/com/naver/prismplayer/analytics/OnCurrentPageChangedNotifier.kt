/*
 * Stateless singleton that forwards a current-page change, carrying only the snapshot, to the
 * listener.
 */
package com.naver.prismplayer.analytics

internal object OnCurrentPageChangedNotifier : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onCurrentPageChanged(snapshot)
    }
}
