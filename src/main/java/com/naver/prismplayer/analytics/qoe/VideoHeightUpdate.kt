/*
 * Applies a fixed video height to each event it receives.
 */
package com.naver.prismplayer.analytics.qoe

internal class VideoHeightUpdate(private val height: Int) : (Event) -> Unit {
    override fun invoke(event: Event) {
        event.videoHeight(height)
    }
}
