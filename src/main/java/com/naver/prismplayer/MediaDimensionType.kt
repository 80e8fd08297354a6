package com.naver.prismplayer

/** The field of view a [MediaDimension] covers. */
enum class MediaDimensionType {
    DIMENSION_EMPTY,
    DIMENSION_NORMAL,
    DIMENSION_180,
    DIMENSION_360
}
