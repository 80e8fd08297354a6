/*
 * Carries a content id plus optional grouping and playback flags; only contentsId lacks a default.
 */
package com.naver.prismplayer.api.audioplatform

data class AudioPlayHistoryParams(
    val contentsId: String,
    val groupId: String? = null,
    val playHistoryId: String? = null,
    val useRecentlyPlayedGroup: Boolean = true,
    val startBySyncPosition: Boolean = true,
    val platform: String = "APP"
)
