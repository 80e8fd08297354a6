/*
 * Stateless singleton that calls the listener's audio-track-changed callback, passing only the
 * snapshot.
 */
package com.naver.prismplayer.analytics

internal object OnAudioTrackChangedNotifier : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onAudioTrackChanged(snapshot)
    }
}
