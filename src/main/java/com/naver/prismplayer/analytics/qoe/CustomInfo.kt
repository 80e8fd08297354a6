package com.naver.prismplayer.analytics.qoe

/**
 * The service's own ids for a QoE log (written from QoeAnalyticsImpl.customInfoOf): content id,
 * service category codes (the first ten) and service tracking id.
 */
internal data class CustomInfo(
    val contentId: String?,
    val scc: List<String>?,
    val stid: String?
)
