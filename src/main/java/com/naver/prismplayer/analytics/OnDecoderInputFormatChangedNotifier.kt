/*
 * Captures the QualityTrack describing a decoder's new input format and forwards it with the
 * snapshot to the listener.
 */
package com.naver.prismplayer.analytics

import com.naver.prismplayer.player.quality.QualityTrack

internal class OnDecoderInputFormatChangedNotifier(private val format: QualityTrack) : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onDecoderInputFormatChanged(snapshot, format)
    }
}
