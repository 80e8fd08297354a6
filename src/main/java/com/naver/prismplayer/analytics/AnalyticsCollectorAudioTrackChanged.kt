/*
 * A singleton callback with no state that receives a listener and an event snapshot and passes
 * only the snapshot to onAudioTrackChanged. invoke simply delegates to notifyAudioTrackChanged.
 */
package com.naver.prismplayer.analytics

import kotlin.jvm.functions.Function2

internal object AnalyticsCollectorAudioTrackChanged : Function2<AnalyticsListener, EventSnippet, Unit> {

    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        notifyAudioTrackChanged(listener, snapshot)
    }

    fun notifyAudioTrackChanged(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onAudioTrackChanged(snapshot)
    }
}
