package com.naver.prismplayer.analytics

/**
 * Forwards the snapshot unchanged to the listener's screen mode callback.
 */
internal object AnalyticsCollectorScreenMode : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onScreenModeChanged(snapshot)
    }
}
