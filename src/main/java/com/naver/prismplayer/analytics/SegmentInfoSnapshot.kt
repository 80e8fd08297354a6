/*
 * Segment and part figures, where the part fields stay null when no parts are found.
 */
package com.naver.prismplayer.analytics

data class SegmentInfoSnapshot(
    val segmentCount: Long,
    val segmentDuration: Long,
    val partCount: Long? = null,
    val partDuration: Long? = null
)
