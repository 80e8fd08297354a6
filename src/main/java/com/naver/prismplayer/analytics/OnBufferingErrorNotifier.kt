/*
 * Reports a buffering error to the listener, forwarding the captured isInitial flag and
 * PrismPlayerException together with the snapshot on each invocation.
 */
package com.naver.prismplayer.analytics

import com.naver.prismplayer.player.PrismPlayerException

internal class OnBufferingErrorNotifier(private val isInitial: Boolean,
                                        private val error: PrismPlayerException) : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onBufferingError(snapshot, isInitial, error)
    }
}
