package com.naver.prismplayer

/** The stereo layout of a [MediaDimension]'s frames. */
enum class MediaStereoMode {
    STEREO_MONO,
    STEREO_TOP_BOTTOM,
    STEREO_LEFT_RIGHT
}
