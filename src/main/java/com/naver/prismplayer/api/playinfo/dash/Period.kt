package com.naver.prismplayer.api.playinfo.dash

/**
 * A DASH Period: its start and duration (range), adaptation sets, supplemental properties (the video
 * meta among them) and an href for a progressive source.
 */
class Period(
        val range: Range,
        val adaptationSets: List<AdaptationSet>,
        val supplementalProperties: List<Descriptor>? = null,
        val href: String? = null
) {
    class Range(val startTimeMs: Long, val durationMs: Long)
}
