/*
 * Works as a predicate over media streams: a stream passes only when its track id equals the given
 * audio track's id.
 */
package com.naver.prismplayer.player

import com.naver.prismplayer.MediaStream
import com.naver.prismplayer.player.quality.AudioTrack

internal class AudioTrackStreamFilter(private val audioTrack: AudioTrack) :
    (MediaStream) -> Boolean {

    override operator fun invoke(stream: MediaStream): Boolean {
        return stream.track.id == audioTrack.id
    }

}
