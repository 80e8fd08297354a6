/*
 * Passes the captured volume to the player as its volume multiplier.
 */
package com.naver.prismplayer.player

private class AudioFocusVolumeAction(private val player: OxePlayer, private val volume: Float) :
    () -> Unit {
    override fun invoke() {
        player.setVolumeMultiplierOf(volume)
    }
}
