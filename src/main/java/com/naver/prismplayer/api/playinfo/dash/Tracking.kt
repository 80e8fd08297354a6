/*
 * Mutable record of one tracking entry: type, event and URL, plus an optional timetable and
 * callback map.
 */
package com.naver.prismplayer.api.playinfo.dash

data class Tracking(
        var type: String,
        var event: String,
        var url: String,
        var timeTable: List<@JvmSuppressWildcards Int>? = null,
        var callbackData: Map<@JvmSuppressWildcards String, @JvmSuppressWildcards String>? = null
) {
}
