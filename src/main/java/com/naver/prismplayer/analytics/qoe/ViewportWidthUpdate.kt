/*
 * Applies a fixed viewport width to each event it receives.
 */
package com.naver.prismplayer.analytics.qoe

internal class ViewportWidthUpdate(private val width: Int) : (Event) -> Unit {
    override fun invoke(event: Event) {
        event.viewportWidth(width)
    }
}
