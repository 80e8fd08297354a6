/*
 * Delivers one fixed PrismPlayerException to each listener it is invoked with.
 */
package com.naver.prismplayer.player

internal class ErrorPublisher(private val error: PrismPlayerException) :
    (EventListener) -> Unit {

    override operator fun invoke(listener: EventListener) {
        listener.onError(error)
    }

}
