/*
 * Captures one bandwidth estimate and passes it, with the snapshot, to the listener's estimate
 * callback.
 */
package com.naver.prismplayer.analytics

internal class OnBandwidthEstimateNotifier(private val bandwidth: Long) : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onBandwidthEstimate(snapshot, bandwidth)
    }
}
