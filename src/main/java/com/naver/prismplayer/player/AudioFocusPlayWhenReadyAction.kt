/*
 * Applies the captured play-when-ready value to the player, tagged with the reason
 * "AudioFocusOwner".
 */
package com.naver.prismplayer.player

private class AudioFocusPlayWhenReadyAction(private val player: OxePlayer, private val value: Boolean) :
    () -> Unit {
    override fun invoke() {
        player.updatePlayWhenReadyOf(
            value,
            reason = "AudioFocusOwner"
        )
    }
}
