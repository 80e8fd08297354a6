package com.naver.prismplayer.api.playinfo.dash

/**
 * A DASH SegmentTemplate: the media and initialization url templates, startNumber and the
 * SegmentTimeline (durations in ms).
 */
class SegmentTemplate(
        val mediaTemplate: UrlTemplate? = null,
        val initializationTemplate: UrlTemplate? = null,
        val startNumber: Long = 1,
        val segmentTimeline: SegmentTimeline? = null
) {
    /** The initialization segment's url for a representation, or null without a template. */
    fun getResolvedInitializationUrl(representationId: String?, bandwidth: Int): RangedUri? =
        initializationTemplate?.buildUri(representationId, 0, bandwidth, 0)?.let { RangedUri(it) }
}

/**
 * A resolved url with an optional byte range (start, length); length -1 means the whole resource.
 */
class RangedUri(val baseUrl: String?, val start: Long = 0, val length: Long = -1)
