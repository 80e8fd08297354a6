/*
 * Sends the player a PlaybackStateEvent carrying the state captured at construction.
 */
package com.naver.prismplayer.player

private class AudioFocusStateEventAction(private val player: OxePlayer, private val state: Int) :
    () -> Unit {
    override fun invoke() {
        notifyEvent(player, OxeEvent.PlaybackStateEvent(state))
    }
}
