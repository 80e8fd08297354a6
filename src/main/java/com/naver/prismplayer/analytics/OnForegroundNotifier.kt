/*
 * Stateless singleton that forwards a foreground notification, carrying only the snapshot, to the
 * listener.
 */
package com.naver.prismplayer.analytics

internal object OnForegroundNotifier : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onForeground(snapshot)
    }
}
