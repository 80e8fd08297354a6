/*
 * Holds streams under a set id and computes its flags once, at construction.
 */
package com.naver.prismplayer

import com.naver.prismplayer.player.quality.AudioTrack
import com.naver.prismplayer.player.quality.VideoTrack

data class MediaStreamSet(
    val streams: List<MediaStream>,
    val setId: String
) {
    /**
     * The fold keeps a (video seen, audio seen) pair. Video plus audio tracks gives true, and
     * video tracks alone give false.
     */
    val hasAdaptiveStreams = streams.fold(false to false) { (hasVideo, hasAudio), mediaStream ->
        when (mediaStream.track) {
            is VideoTrack -> true to hasAudio
            is AudioTrack -> hasVideo to true
            else -> hasVideo to hasAudio
        }
    }.let { (hasVideo, hasAudio) -> hasVideo && hasAudio }

    val isFirstStreamActive: Boolean = streams.firstOrNull()?.isLowLatency ?: false

    val protocol: MediaStreamProtocol =
        MediaStreamProtocol.fromUri(streams.firstOrNull()?.uri)
}
