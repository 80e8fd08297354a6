package com.naver.prismplayer.api.playinfo

import com.naver.prismplayer.MediaDimension
import com.naver.prismplayer.MediaDimensionType
import com.naver.prismplayer.MediaProjectionType
import com.naver.prismplayer.MediaStereoMode
import com.naver.prismplayer.PlayerConstants.Companion.DEFAULT_FLOAT_VALUE

/**
 * A MediaDimension from the spherical-video values of a play info (dimension, stereo mode,
 * projection type and the projection header's angles). The strings are matched case-insensitively
 * on the enum names' last word ("360", "top_bottom", "equirectangular", ...); anything else, or
 * null, gives the plain default.
 */
internal fun mediaDimensionOf(
    dimension: String?,
    stereoMode: String?,
    projectionType: String?,
    pitch: Float?,
    roll: Float?,
    yaw: Float?
): MediaDimension {
    fun <T : Enum<T>> match(values: Array<T>, prefix: String, value: String?): T? =
        value?.trim()?.replace('-', '_')?.let { v -> values.firstOrNull { it.name.removePrefix(prefix).equals(v, true) } }
    return MediaDimension(
        dimensionType = match(MediaDimensionType.values(), "DIMENSION_", dimension) ?: MediaDimensionType.DIMENSION_NORMAL,
        projectionType = match(MediaProjectionType.values(), "PROJECTION_", projectionType) ?: MediaProjectionType.PROJECTION_PLAIN,
        stereoMode = match(MediaStereoMode.values(), "STEREO_", stereoMode) ?: MediaStereoMode.STEREO_MONO,
        pitch = pitch ?: DEFAULT_FLOAT_VALUE,
        roll = roll ?: DEFAULT_FLOAT_VALUE,
        yaw = yaw ?: DEFAULT_FLOAT_VALUE
    )
}
