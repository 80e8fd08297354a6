/*
 * Reports buffering completion to the listener, passing the snapshot and the captured isInitial
 * flag unchanged.
 */
package com.naver.prismplayer.analytics

internal class OnBufferingCompletedNotifier(private val isInitial: Boolean) : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onBufferingCompleted(snapshot, isInitial)
    }
}
