/*
 * Stateless singleton that forwards a battery change, carrying only the snapshot, to the listener.
 */
package com.naver.prismplayer.analytics

internal object OnBatteryChangedNotifier : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onBatteryChanged(snapshot)
    }
}
