/*
 * Delivers the subtitle text of a Subtitle player event to a listener's onCueText.
 */
package com.naver.prismplayer.player

internal class CueTextPublisher(val event: PlayerEvent2) : (EventListener) -> Unit {

    override operator fun invoke(listener: EventListener) {
        with(event as PlayerEvent2.Subtitle) {
            listener.onCueText(text)
        }
    }

}
