/*
 * Captures a decoder's integer type, name and time and forwards them, with the snapshot, to the
 * listener's decoder-initialized callback.
 */
package com.naver.prismplayer.analytics

internal class OnDecoderInitializedNotifier(private val type: Int, private val name: String, private val time: Long)
    : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onDecoderInitialized(snapshot, type, name, time)
    }
}
