/*
 * Applies a fixed volume level to each event it receives.
 */
package com.naver.prismplayer.analytics.qoe

internal class VolumeUpdate(private val volume: Int) : (Event) -> Unit {
    override fun invoke(event: Event) {
        event.volume(volume)
    }
}
