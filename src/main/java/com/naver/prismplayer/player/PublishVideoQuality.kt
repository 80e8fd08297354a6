/*
 * Turns a stored video track into a video quality through BitrateMapper and reports that quality
 * to each listener it is invoked on.
 */
package com.naver.prismplayer.player

import com.naver.prismplayer.player.quality.BitrateMapper
import com.naver.prismplayer.player.quality.VideoTrack

internal class PublishVideoQuality(
    private val track: VideoTrack
) : (EventListener) -> Unit {
    override fun invoke(listener: EventListener) {
        listener.onVideoQualityChanged(BitrateMapper.toVideoQuality(track))
    }
}
