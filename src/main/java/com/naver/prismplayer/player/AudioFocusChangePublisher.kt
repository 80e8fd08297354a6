/*
 * Hands a listener the focus change read from a Count player event via onAudioFocusChange.
 */
package com.naver.prismplayer.player

internal class AudioFocusChangePublisher(val event: PlayerEvent2) :
    (EventListener) -> Unit {

    override operator fun invoke(listener: EventListener) {
        with(event as PlayerEvent2.Count) {
            listener.onAudioFocusChange(focusChange)
        }
    }

}
