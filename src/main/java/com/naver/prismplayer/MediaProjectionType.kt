package com.naver.prismplayer

/** How the frames of a [MediaDimension] map onto the view. */
enum class MediaProjectionType {
    PROJECTION_PLAIN,
    PROJECTION_EQUIRECTANGULAR,
    PROJECTION_MESH,
    PROJECTION_CUBE,
    PROJECTION_MULTIVIEW
}
