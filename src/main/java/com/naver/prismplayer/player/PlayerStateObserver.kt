/*
 * Observable holder for the player state that emits a PlayerStateEvent through notifyEvent.
 */
package com.naver.prismplayer.player

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class PlayerStateObserver(
    initialValue: Player.State,
    private val player: OxePlayer
) : ObservableProperty<Player.State>(initialValue) {
    /**
     * Sends the event only when the new state differs from the old one.
     */
    override fun a(property: KProperty<*>, oldValue: Player.State, newValue: Player.State) {
        if (oldValue != newValue) {
            notifyEvent(player, OxeEvent.PlayerStateEvent(newValue))
        }
    }
}
