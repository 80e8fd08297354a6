/*
 * Predicate that keeps a media stream only when its track id equals the id of the stored video
 * track.
 */
package com.naver.prismplayer.player

import com.naver.prismplayer.MediaStream
import com.naver.prismplayer.player.quality.VideoTrack

internal class SameTrackFilter(
    private val track: VideoTrack
) : (MediaStream) -> Boolean {
    override fun invoke(stream: MediaStream): Boolean {
        return stream.track.id == track.id
    }
}
