/*
 * Calls onStateChanged on a listener with the player state captured at construction.
 */
package com.naver.prismplayer.player

internal class StateChangedPublisher(val state: PrismPlayer.State) :
    (EventListener) -> Unit {

    override operator fun invoke(listener: EventListener) {
        listener.onStateChanged(state)
    }

}
