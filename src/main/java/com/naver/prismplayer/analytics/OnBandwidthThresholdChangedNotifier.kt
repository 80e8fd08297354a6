/*
 * Captures a bandwidth value and the old and new thresholds, then hands all three unchanged, in
 * that order, to the listener with the snapshot.
 */
package com.naver.prismplayer.analytics

internal class OnBandwidthThresholdChangedNotifier(
    private val bandwidth: Long,
    private val oldThreshold: Long,
    private val newThreshold: Long
) : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onBandwidthThresholdChanged(snapshot, bandwidth, oldThreshold, newThreshold)
    }
}
