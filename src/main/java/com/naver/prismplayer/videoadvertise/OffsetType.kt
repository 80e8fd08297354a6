package com.naver.prismplayer.videoadvertise

/** What an ad group's offset counts from. */
enum class OffsetType {
    CONTENT_ELAPSED_TIME
}
