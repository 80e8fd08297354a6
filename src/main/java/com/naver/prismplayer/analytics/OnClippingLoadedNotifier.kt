/*
 * Captures a clipping duration and forwards it with the snapshot to the listener's clipping-loaded
 * callback.
 */
package com.naver.prismplayer.analytics

internal class OnClippingLoadedNotifier(private val clippingDuration: Long) : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onClippingLoaded(snapshot, clippingDuration)
    }
}
