/*
 * Stateless singleton callback that, when invoked, reports playback progress to the listener with
 * the snapshot.
 */
package com.naver.prismplayer.analytics

internal object AnalyticsCollectorProgress :
        (AnalyticsListener, EventSnippet) -> Unit {

        override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
                listener.onProgress(snapshot)
        }
}
