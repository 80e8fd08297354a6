/*
 * Reports a seek start with a SeekWindow event's position and currentPosition, plus the fromUser
 * flag given at construction.
 */
package com.naver.prismplayer.player

internal class SeekStartedPublisher(val event: PlayerEvent2, val fromUser: Boolean) :
    (EventListener) -> Unit {

    override operator fun invoke(listener: EventListener) {
        with(event as PlayerEvent2.SeekWindow) {
            listener.onSeekStarted(position, currentPosition, fromUser)
        }
    }
}
