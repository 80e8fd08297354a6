package com.naver.prismplayer.api.audioplatform

/**
 * The play-history answer of requestAudioHistoryPositionMs (Gson): the contents' saved positions.
 * Written from its caller.
 */
class ContentsInfo(
    val contents: List<Content>? = null
)
