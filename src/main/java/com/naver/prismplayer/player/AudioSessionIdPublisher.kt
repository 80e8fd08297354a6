/*
 * Passes the audio session id from an Index player event to a listener's onAudioSessionId.
 */
package com.naver.prismplayer.player

internal class AudioSessionIdPublisher(val event: PlayerEvent2) :
    (EventListener) -> Unit {

    override operator fun invoke(listener: EventListener) {
        with(event as PlayerEvent2.Index) {
            listener.onAudioSessionId(audioSessionId)
        }
    }

}
