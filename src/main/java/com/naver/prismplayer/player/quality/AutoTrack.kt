package com.naver.prismplayer.player.quality

import com.naver.prismplayer.utils.createAutoTrackId

/**
 * The adaptive (auto) track of stream set [index]: an audio track when [isAudio], else a video
 * track. Written from its callers (player/exocompat/ExoPlayerCompat).
 */
fun createAutoTrack(index: Int, isAudio: Boolean = false): QualityTrack =
    if (isAudio) {
        AudioTrack(id = createAutoTrackId(index, isAudio = true), bitrate = 0, isAdaptive = true)
    } else {
        VideoTrack(id = createAutoTrackId(index))
    }
