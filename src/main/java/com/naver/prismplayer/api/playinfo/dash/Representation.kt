package com.naver.prismplayer.api.playinfo.dash

import com.naver.prismplayer.ContentProtectionInfo
import com.naver.prismplayer.player.quality.QualityTrack

/**
 * A DASH Representation: id, bandwidth (bps), the track it describes, its segment template or
 * BaseURL, the manifest url and content protections.
 */
class Representation(
        val id: String?,
        val bandwidth: Int,
        val track: QualityTrack,
        val segmentInfo: SegmentTemplate? = null,
        val baseURL: BaseURL? = null,
        val manifestUrl: String? = null,
        val contentProtections: List<ContentProtectionInfo>? = null
) {
    /** Segmented when a segment template gives its segments. */
    fun isSegmented() = segmentInfo != null
}
