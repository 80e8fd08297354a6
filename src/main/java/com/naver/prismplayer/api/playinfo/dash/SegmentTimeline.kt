package com.naver.prismplayer.api.playinfo.dash

/**
 * A DASH SegmentTimeline, one element per segment (repeats expanded), times in ms.
 */
class SegmentTimeline(val elements: List<Element>) {
    class Element(val startTime: Long, val duration: Long)
}
