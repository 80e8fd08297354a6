/*
 * Reports buffering start to the listener, passing the snapshot and the captured isInitial flag
 * unchanged.
 */
package com.naver.prismplayer.analytics

internal class OnBufferingStartedNotifier(private val isInitial: Boolean) : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onBufferingStarted(snapshot, isInitial)
    }
}
