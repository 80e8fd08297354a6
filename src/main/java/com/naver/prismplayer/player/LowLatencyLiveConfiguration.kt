/*
 * Holds a target live offset and playback speed bounds. DEFAULT uses the UNSET markers for all
 * three values.
 */
package com.naver.prismplayer.player

data class LowLatencyLiveConfiguration internal constructor(
        val targetOffsetMs: Long,
        val minPlaybackSpeed: Float,
        val maxPlaybackSpeed: Float
) {
    companion object {
        const val UNSET_OFFSET_MS = Player.PlayerConstants.TIME_UNSET
        /**
         * Both speed bounds share this same marker.
         */
        const val UNSET_MIN_SPEED = -9.223372E18f
        const val UNSET_MAX_SPEED = -9.223372E18f

        val DEFAULT = LowLatencyLiveConfiguration(UNSET_OFFSET_MS, UNSET_MIN_SPEED, UNSET_MAX_SPEED)
    }

}
