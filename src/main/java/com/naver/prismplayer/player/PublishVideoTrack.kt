/*
 * Reports a stored video track, as given, to each listener it is invoked on.
 */
package com.naver.prismplayer.player

import com.naver.prismplayer.player.quality.VideoTrack

internal class PublishVideoTrack(
    private val track: VideoTrack
) : (EventListener) -> Unit {
    override fun invoke(listener: EventListener) {
        listener.onVideoTrackChanged(track)
    }
}
