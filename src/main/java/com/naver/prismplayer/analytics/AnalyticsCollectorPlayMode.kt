/*
 * Function object that forwards each event snapshot to the listener's play-mode callback.
 */
package com.naver.prismplayer.analytics

internal object AnalyticsCollectorPlayMode : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onPlayModeChanged(snapshot)
    }
}
