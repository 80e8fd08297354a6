/*
 * Function object that notifies both listener reset overloads, one with the hard flag.
 */
package com.naver.prismplayer.analytics

internal class AnalyticsCollectorReset(
    private val hard: Boolean
) : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        // The plain overload runs first, then the flagged one.
        listener.onReset(snapshot)
        listener.onReset(snapshot, hard)
    }
}
