/*
 * Stateless singleton that calls onLoaded on whatever listener it is given.
 */
package com.naver.prismplayer.player

internal object LoadedPublisher : (EventListener) -> Unit {

    override operator fun invoke(listener: EventListener) {
        listener.onLoaded()
    }

}
