/*
 * Tells a listener, through onAudioTrackChanged, which audio track was captured when this object
 * was built.
 */
package com.naver.prismplayer.player

import com.naver.prismplayer.player.quality.AudioTrack

internal class AudioTrackChangedPublisher(val audioTrack: AudioTrack) :
    (EventListener) -> Unit {

    override operator fun invoke(listener: EventListener) {
        listener.onAudioTrackChanged(audioTrack)
    }

}
