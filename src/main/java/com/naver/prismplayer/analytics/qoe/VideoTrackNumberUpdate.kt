/*
 * Applies a fixed video track number to each event it receives.
 */
package com.naver.prismplayer.analytics.qoe

internal class VideoTrackNumberUpdate(private val trackNumber: Int) : (Event) -> Unit {
    override fun invoke(event: Event) {
        event.videoTrackNumber(trackNumber)
    }
}
