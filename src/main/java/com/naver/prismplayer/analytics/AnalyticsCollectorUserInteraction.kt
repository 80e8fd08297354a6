/*
 * Function object reporting each snapshot to the listener together with the property string fixed
 * at construction.
 */
package com.naver.prismplayer.analytics

internal class AnalyticsCollectorUserInteraction(
    private val property: String
) : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onUserInteraction(snapshot, property)
    }
}
