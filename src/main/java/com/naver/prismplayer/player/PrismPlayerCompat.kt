/*
 * Extension functions on PrismPlayer that read and change track selection, estimate remaining
 * playback time and start relative seeks, all through the player's own properties. The setters run
 * inside withMedia, which skips its block when no media is loaded. Track lookups scan groups for
 * the one holding the selected id, and fall back to the first group. getVideoTrackGroupUnderLimit
 * takes its bitrate cap from getCurrentSegmentTime, which reads the subtitleTrack maxBitrate field
 * that setVideoPosition writes.
 */
package com.naver.prismplayer.player

import com.naver.prismplayer.Media
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.quality.AudioTrack
import com.naver.prismplayer.player.quality.TrackGroup
import com.naver.prismplayer.player.quality.VideoTrack

/**
 * Returns the group holding a track whose id matches the current quality. With no quality set or
 * no match it returns the first group, or null when there are no groups.
 */
fun PrismPlayer.getSelectedAudioGroup(): TrackGroup<AudioTrack>? {
    val trackId = quality ?: return qualityTracks.firstOrNull()
    return qualityTracks.firstOrNull() {
        it.tracks.any {
            it.id == trackId.id
        }
    } ?: qualityTracks.firstOrNull()
}

fun PrismPlayer.getCurrentSegmentTime(): Long {
    return subtitleTrack?.maxBitrate ?: -1
}

fun PrismPlayer.getEstimatedRemainingTime(): Long {
    // 남은 재생 가능 구간을 플레이백 속도(e.g. x2) 로 재생되었을 때 소비되는 시간입니다.
    // 구간 길이는 x1 기준이므로 실제 소요되는 시간을 구하려면 플레이백 속도로 나누어야 합니다.
    val params = media ?: return 0L
    val remainingTime = when  {
        // The time-machine case is tested before plain live, so it measures to duration like
        // on-demand media. Plain live measures to seekPosition instead.
        params.isLive && params.mediaMeta.isTimeMachine -> duration - contentPosition
        params.isLive -> seekPosition - contentPosition
        else -> duration - contentPosition
    }.toFloat()
    // The playback speed is a factor, so 2.0 means x2. For example, 10000 ms remaining at 2.0
    // gives 5000 ms.
    val timeRatio = getPlaybackSpeed()
    // A zero or negative speed returns 0 rather than dividing by it.
    if (timeRatio <= 0f) return 0L
    return (remainingTime / timeRatio).toLong()
}

fun PrismPlayer.getTextTrackId(): String? {
    return subtitleListener?.let {
        it.id
    }
}

fun PrismPlayer.setTextTrackId(trackId: String?) {
    withMedia("textTrackId") {
        // A null id clears the listener. An id equal to the current one does nothing, so repeated
        // calls don't reset it. An unknown id only logs a warning.
        if (trackId == null) {
            setSubtitleListener(null)
        } else if (subtitleListener?.id != trackId) {
            subtitleTracks.firstOrNull {
                it.id == trackId
            }?.let {
                setSubtitleListener(it)
            } ?: Logger.warn("PrismPlayer", "Cannot find text for `$trackId`")
        }
    }
}

fun PrismPlayer.getVideoTrackId(): String? {
    return getSelectedVideoTrackId()
}

fun PrismPlayer.setVideoTrackId(trackId: String?) {
    withMedia("videoTrackId") {
        if (trackId == null) {
            setBitrateTrack(null)
        } else if (bitrateSelection?.id != trackId) {
            // Every track of every group is searched in order, and the first id match is set.
            bitrateTracks
                    .asSequence()
                    .flatMap { it.tracks }
                    .firstOrNull { it.id == trackId }?.let {
                        setBitrateTrack(it)
                    }
                    ?: Logger.warn("PrismPlayer", "Cannot find video for `$trackId`")
        }
    }
}

fun PrismPlayer.getVideoTrackGroupUnderLimit(): TrackGroup<VideoTrack>? {
    // This is the same group lookup as getSelectedAudioGroup, but over the bitrate groups.
    val selection = bitrateSelection ?: return bitrateTracks.firstOrNull()
    val qualityTrackGroup = bitrateTracks.firstOrNull() {
        it.tracks.any {
            it.id == selection.id
        }
    } ?: bitrateTracks.firstOrNull()
    // The cap is subtitleTrack's maxBitrate, or -1 when there is none. Only a positive cap
    // filters, and the copied group may end up with no items.
    val maxBps = getCurrentSegmentTime()
    return if (maxBps > 0) {
        qualityTrackGroup?.let {
            val selectedGroup = it.tracks.filter { it.bitrate <= maxBps }
            it.copy(tracks = selectedGroup)
        }
    } else {
        qualityTrackGroup
    }
}

fun PrismPlayer.getSelectedVideoTrackId(): String? {
    return bitrateSelection?.id
}

fun PrismPlayer.selectVideoTrackId(trackId: String?) {
    setVideoTrackId(trackId)
}

fun PrismPlayer.seekBackward(msec: Long, callback: () -> Unit) {
    seekRelative(-msec, callback = callback)
}

/**
 * Each call adds a new watcher listener. The wait defaults to 500 ms.
 */
fun PrismPlayer.seekRelative(msec: Long, maxWaitMSec: Long = 500, callback: () -> Unit) {
    addEventListener(PlayerPositionWatcher(this, msec, maxWaitMSec, callback))
}

fun PrismPlayer.isPositionAtEnd(): Boolean {
    return canSeekTo(Long.MAX_VALUE)
}

fun PrismPlayer.setVideoPosition(videoPosition: Long) {
    // Skips unchanged values. When subtitleTrack is null, null is passed on.
    if (subtitleTrack?.maxBitrate == videoPosition) return
    setSubtitleTrack(subtitleTrack?.copy(maxBitrate = videoPosition))
}

fun PrismPlayer.withMedia(mediaAlias: String? = null, block: (Media) -> Unit): Boolean {
    // The local copy keeps the null check and the block on the same value.
    val media = media
    if (media == null) {
        // The warning is logged only when an alias is given, and false is returned either way.
        mediaAlias?.let {
            Logger.warn("PrismPlayer", "`$it`: Illegal state=${state}", IllegalStateException("media is null"))
        }
        return false
    }
    block(media)
    return true
}
