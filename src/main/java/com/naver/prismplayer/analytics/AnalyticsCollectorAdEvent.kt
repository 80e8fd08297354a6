/*
 * Holds one ad event and, when invoked, passes it and the given snapshot to onAdEvent.
 */
package com.naver.prismplayer.analytics

import com.naver.prismplayer.videoadvertise.AdEvent

internal class AnalyticsCollectorAdEvent(private val event: AdEvent) :
        (AnalyticsListener, EventSnippet) -> Unit {

        override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
                listener.onAdEvent(snapshot, event)
        }
}
