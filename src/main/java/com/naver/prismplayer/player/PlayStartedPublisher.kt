/*
 * Stateless singleton that calls onPlayStarted on the listener it is given.
 */
package com.naver.prismplayer.player

internal object PlayStartedPublisher : (EventListener) -> Unit {

    override operator fun invoke(listener: EventListener) {
        listener.onPlayStarted()
    }

}
