/*
 * Wraps a MediaApiAnalyticsListener in FilterAnalytics with a default predicate of
 * base.hasValidUrl(), while onInit and onRelease always go straight to base.
 */
package com.naver.prismplayer.analytics

class MediaApiFilterAnalytics(
    private val base: MediaApiAnalyticsListener,
    predicate: ((EventSnippet) -> Boolean)? = { base.hasValidUrl() }
) : FilterAnalytics(base, predicate) {
    override fun onInit(eventSnippet: EventSnippet) {
        base.onInit(eventSnippet)
    }

    override fun onRelease(eventSnippet: EventSnippet) {
        base.onRelease(eventSnippet)
    }
}
