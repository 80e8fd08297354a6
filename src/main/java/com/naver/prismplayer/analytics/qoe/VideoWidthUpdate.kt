/*
 * Applies a fixed video width to each event it receives.
 */
package com.naver.prismplayer.analytics.qoe

internal class VideoWidthUpdate(private val width: Int) : (Event) -> Unit {
    override fun invoke(event: Event) {
        event.videoWidth(width)
    }
}
