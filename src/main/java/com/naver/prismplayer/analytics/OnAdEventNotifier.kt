/*
 * Holds one ad event and forwards it, with the given snapshot, to the listener's onAdEvent
 * callback.
 */
package com.naver.prismplayer.analytics

import com.naver.prismplayer.videoadvertise.AdEvent

internal class OnAdEventNotifier(private val event: AdEvent) : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onAdEvent(snapshot, event)
    }
}
