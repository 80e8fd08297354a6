package com.naver.prismplayer.player

import com.naver.prismplayer.Media
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.quality.AudioTrack
import com.naver.prismplayer.player.quality.TrackGroup
import com.naver.prismplayer.player.quality.VideoTrack

fun PrismPlayer.getSelectedAudioGroup(): TrackGroup<AudioTrack>? {
    // With no selection, or no group holding it, the first group is used. The result is null only
    // when there are no audio groups.
    val trackId = audioTrack ?: return audioTracks.firstOrNull()
    return audioTracks.firstOrNull() {
        it.items.any {
            it.id == trackId.id
        }
    } ?: audioTracks.firstOrNull()
}

fun PrismPlayer.getCurrentSegmentTime(): Long {
    return subtitleTrack?.maxBitrateBps ?: -1
}

fun PrismPlayer.getEstimatedRemainingTime(): Long {
    // 남은 재생 가능 구간을 플레이백 속도(e.g. x2) 로 재생되었을 때 소비되는 시간입니다.
    // 구간 길이는 x1 기준이므로 실제 소요되는 시간을 구하려면 플레이백 속도로 나누어야 합니다.
    val params = media ?: return 0L
    val remainingTime = when  {
        params.isLive && params.mediaMeta.isFixedWindow -> duration - liveOffset
        params.isLive -> seekPosition - liveOffset
        else -> duration - liveOffset
    }.toFloat()
    // playbackSpeed is scaled by 100, so 200 means x2. For example, 10000 ms remaining at 200
    // gives 5000 ms.
    val timeRatio = playbackSpeed / 100.0f
    // Zero or negative speed would divide by zero or give a negative time, so 0 is returned
    // instead.
    if (timeRatio <= 0f) return 0L
    return (remainingTime / timeRatio).toLong()
}

fun PrismPlayer.getTextTrackId(): String? {
    return subtitle?.let {
        it.mediaIdAlias
    }
}

fun PrismPlayer.setTextTrackId(trackId: String?) {
    withMedia("textTrackId") {
        if (trackId == null) {
            subtitle = null
        } else if (subtitle?.mediaIdAlias != trackId) {
            subtitles.firstOrNull {
                it.mediaIdAlias == trackId
            }?.let {
                subtitle = it
            } ?: Logger.log("PrismPlayer", "Cannot find text for `$trackId`")
        }
    }
}

fun PrismPlayer.getVideoTrackId(): String? {
    return getSelectedVideoTrackId()
}

fun PrismPlayer.setVideoTrackId(trackId: String?) {
    withMedia("videoTrackId") {
        if (trackId == null) {
            quality = null
        } else if (qualitySelection?.id != trackId) {
            qualityTracks
                    .asSequence()
                    .flatMap { it.items }
                    .firstOrNull { it.id == trackId }?.let {
                        quality = it
                    }
                    ?: Logger.log("PrismPlayer", "Cannot find video for `$trackId`")
        }
    }
}

fun PrismPlayer.getVideoTrackGroupUnderLimit(): TrackGroup<VideoTrack>? {
    val selection = qualitySelection ?: return qualityTracks.firstOrNull()
    val qualityTrackGroup = qualityTracks.firstOrNull() {
        it.items.any {
            it.id == selection.id
        }
    } ?: qualityTracks.firstOrNull()
    // The cap is subtitleTrack's maxBitrateBps, or -1 when there is none. Only a positive cap
    // filters, and the copied group may end up with no items.
    val maxBps = getCurrentSegmentTime()
    return if (maxBps > 0) {
        qualityTrackGroup?.let {
            val selectedGroup = it.items.filter { it.bitrate <= maxBps }
            it.copy(items = selectedGroup)
        }
    } else {
        qualityTrackGroup
    }
}

fun PrismPlayer.getSelectedVideoTrackId(): String? {
    return qualitySelection?.id
}

fun PrismPlayer.selectVideoTrackId(trackId: String?) {
    setVideoTrackId(trackId)
}

fun PrismPlayer.seekBackward(msec: Long, callback: () -> Unit) {
    seekRelative(-msec, callback = callback)
}

fun PrismPlayer.seekRelative(msec: Long, maxWaitMSec: Long = 500, callback: () -> Unit) {
    addEventListener(PlayerPositionWatcher(this, msec, maxWaitMSec, callback))
}

fun PrismPlayer.isPositionAtEnd(): Boolean {
    return canSeekTo(Long.MAX_VALUE)
}

fun PrismPlayer.setVideoPosition(videoPosition: Long) {
    if (subtitleTrack?.maxBitrateBps == videoPosition) return
    // This value is what getCurrentSegmentTime reads back. With no subtitle track it stays null.
    subtitleTrack = subtitleTrack?.copy(maxBitrateBps = videoPosition)
}

/**
 * Runs block only when media is set. The warning is logged only when an alias is given.
 */
fun PrismPlayer.withMedia(mediaAlias: String? = null, block: (Media) -> Unit): Boolean {
    val media = media
    if (media == null) {
        mediaAlias?.let {
            Logger.warn("PrismPlayer", "`$it`: Illegal state=${state}", IllegalStateException("media is null"))
        }
        return false
    }
    block(media)
    return true
}
