/*
 * Keeps the older resolution-first way of building a video track on top of VideoTrack. The
 * constructor takes a resolution and a duration in seconds, stores the resolution in bitrate,
 * derives auto from it and converts the duration with secondsToMillis before handing everything to
 * the parent. The companion re-exports the parent's constants under suffixed names.
 */
package com.naver.prismplayer.player.quality

import com.naver.prismplayer.utils.millisToSeconds
import com.naver.prismplayer.utils.secondsToMillis

/**
 * 호환성을 위한 영상 트랙 구현.
 */
@Deprecated("use VideoTrack")
class LegacyVideoTrack @JvmOverloads constructor(
    id: String,
    resolution: Int,
    displayName: String = if (resolution == RESOLUTION_AUTO) "AUTO" else "${resolution}p",
    duration: Double = 0.0,
    width: Int = 0,
    height: Int = 0,
    frameRate: Float = 0F
) : VideoTrack(
        id,
        secondsToMillis(duration),
        width,
        height,
        frameRate,
        resolution,
        auto = resolution == RESOLUTION_AUTO,
        displayName = displayName
    ) {

    /**
     * Defaults read back the stored fields, with resolution taken from bitrate and duration
     * converted back through millisToSeconds, so a no-argument call re-creates the values through
     * the legacy constructor, with auto re-derived from the resolution.
     */
    fun copy(
        id: String = this.id,
        resolution: Int = bitrate,
        displayName: String = this.displayName,
        duration: Double = millisToSeconds(this.duration),
        width: Int = this.width,
        height: Int = this.height,
        frameRate: Float = this.frameRate
    ): LegacyVideoTrack {
        return LegacyVideoTrack(id, resolution, displayName, duration, width, height, frameRate)
    }


    val isAutoSelected get() = auto

    companion object {
        // legacy

        @Deprecated("use VideoTrack.ID_EMPTY")
        const val ID_EMPTY2 = VideoTrack.ID_EMPTY

        @Deprecated("use VideoTrack.RESOLUTION_EMPTY")
        const val RESOLUTION_EMPTY2 = VideoTrack.RESOLUTION_EMPTY

        @Deprecated("use VideoTrack.ID_AUTO")
        const val ID_AUTO2 = VideoTrack.ID_AUTO

        @Deprecated("use VideoTrack.RESOLUTION_AUTO")
        const val RESOLUTION_AUTO2 = VideoTrack.RESOLUTION_AUTO

        @Deprecated("use VideoTrack.RESOLUTION_MAX")
        const val RESOLUTION_MAX2 = VideoTrack.RESOLUTION_MAX

        /**
         * Shared placeholder with the empty id and RESOLUTION_EMPTY; that value is not
         * RESOLUTION_AUTO, so the track is not auto.
         */
        val EMPTY = LegacyVideoTrack(ID_EMPTY2, RESOLUTION_EMPTY2)
    }
}
