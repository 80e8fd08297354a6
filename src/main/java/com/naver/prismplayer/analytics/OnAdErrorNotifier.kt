/*
 * Implements the (AnalyticsListener, EventSnippet) -> Unit function type, so one captured ad error
 * can be invoked like a lambda for any listener and snapshot.
 */
package com.naver.prismplayer.analytics

import com.naver.prismplayer.videoadvertise.AdErrorEvent

internal class OnAdErrorNotifier(private val event: AdErrorEvent) : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onAdError(snapshot, event)
    }
}
