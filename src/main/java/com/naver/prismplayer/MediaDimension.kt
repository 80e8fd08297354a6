/*
 * Describes a video's layout: dimension, projection and stereo types, pitch, roll and yaw angles,
 * copy protection, HDR type and free-form extras.
 */
package com.naver.prismplayer

import com.naver.prismplayer.PlayerConstants.Companion.DEFAULT_FLOAT_VALUE

data class MediaDimension(
        val dimensionType: MediaDimensionType = MediaDimensionType.DIMENSION_NORMAL,
        val projectionType: MediaProjectionType = MediaProjectionType.PROJECTION_PLAIN,
        val stereoMode: MediaStereoMode = MediaStereoMode.STEREO_MONO,
        val pitch: Float = DEFAULT_FLOAT_VALUE,
        val roll: Float = DEFAULT_FLOAT_VALUE,
        val yaw: Float = DEFAULT_FLOAT_VALUE,
        val copyProtected: Boolean = false,
        val hdrType: HdrType = HdrType.NONE,
        val extras: Map<String, Any> = emptyMap()
) {
    companion object {
        const val VIDEO_FILTER_KEY = "key.extras.mediaDimension.videoFilter"

        /**
         * This instance is built once and reused by empty(), so every call returns the same
         * object.
         */
        private val EMPTY = MediaDimension(MediaDimensionType.DIMENSION_EMPTY)

        fun empty() = EMPTY
    }
}
