/*
 * Reports a speed to a listener as a whole percent, so 1.5f becomes 150 and the fraction is cut
 * off.
 */
package com.naver.prismplayer.player

internal class PublishPlaybackSpeed(
    private val speed: Float
) : (EventListener) -> Unit {
    override fun invoke(listener: EventListener) {
        listener.onPlaybackSpeedChanged((speed * 100f).toInt())
    }
}
