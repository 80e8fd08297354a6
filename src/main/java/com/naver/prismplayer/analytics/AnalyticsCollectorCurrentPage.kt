/*
 * Stateless singleton callback that reports a current-page change to the listener along with the
 * snapshot.
 */
package com.naver.prismplayer.analytics

internal object AnalyticsCollectorCurrentPage :
        (AnalyticsListener, EventSnippet) -> Unit {

        override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
                listener.onCurrentPageChanged(snapshot)
        }
}
