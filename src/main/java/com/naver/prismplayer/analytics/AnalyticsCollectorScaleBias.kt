/*
 * Function object that forwards each snapshot to the listener's scale-bias callback.
 */
package com.naver.prismplayer.analytics

internal object AnalyticsCollectorScaleBias : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onScaleBiasChanged(snapshot)
    }
}
