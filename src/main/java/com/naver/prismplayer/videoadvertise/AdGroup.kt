/*
 * Describes one ad group's placement, timing and targeting; unset numbers default to -1 and
 * strings to empty.
 */
package com.naver.prismplayer.videoadvertise

/**
 * Only the three notice fields are var, so they can change after construction.
 */
data class AdGroup @JvmOverloads constructor(
    val roll: String = "",
    val adSystem: String = "",
    val offset: Long = -1L,
    val offsetType: OffsetType = OffsetType.CONTENT_ELAPSED_TIME,
    val freezone: Long = -1L,
    val duration: Long = -1L,
    var showNotice: Boolean = false,
    var showNoticeOffset: Long = -1L,
    var showNoticeDuration: Long = 0L,
    val targetCreativeId: String = "",
    val targetId: String = "",
    val adUrl: String = ""
)
