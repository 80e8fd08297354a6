/*
 * Applies a fixed viewport height to each event it receives.
 */
package com.naver.prismplayer.analytics.qoe

internal class ViewportHeightUpdate(private val height: Int) : (Event) -> Unit {
    override fun invoke(event: Event) {
        event.viewportHeight(height)
    }
}
