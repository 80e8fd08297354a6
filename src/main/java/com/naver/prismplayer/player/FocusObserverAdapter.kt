/*
 * Adapts a three-argument lambda to PlayerFocusListener by forwarding every onFocusChanged call to
 * it unchanged.
 */
package com.naver.prismplayer.player

class FocusObserverAdapter(
    private val observer: (PlayerFocus, Boolean, PrismPlayer) -> Unit
) : PlayerFocus.PlayerFocusListener {

    override fun onFocusChanged(
        playerFocus: PlayerFocus,
        hasFocus: Boolean,
        player: PrismPlayer
    ) {
        observer(playerFocus, hasFocus, player)
    }
}
