/*
 * Function object that forwards each snapshot to the listener's volume-changed callback.
 */
package com.naver.prismplayer.analytics

internal object AnalyticsCollectorVolumeChanged : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(
        listener: AnalyticsListener,
        snapshot: EventSnippet
    ) {
        listener.onVolumeChanged(snapshot)
    }
}
