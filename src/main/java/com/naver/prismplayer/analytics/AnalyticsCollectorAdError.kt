/*
 * Holds one ad error event and, when invoked with a listener and a snapshot, forwards both to
 * onAdError.
 */
package com.naver.prismplayer.analytics

import com.naver.prismplayer.videoadvertise.AdErrorEvent

internal class AnalyticsCollectorAdError(private val event: AdErrorEvent) :
        (AnalyticsListener, EventSnippet) -> Unit {

        override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
                listener.onAdError(snapshot, event)
        }
}
