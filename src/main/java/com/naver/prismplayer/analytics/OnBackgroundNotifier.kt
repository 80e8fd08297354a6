/*
 * Stateless singleton that forwards a background notification, with only the snapshot, to the
 * listener.
 */
package com.naver.prismplayer.analytics

internal object OnBackgroundNotifier : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onBackground(snapshot)
    }
}
