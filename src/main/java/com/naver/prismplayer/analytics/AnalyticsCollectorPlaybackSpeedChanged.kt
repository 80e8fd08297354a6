/*
 * A singleton callback with no state that takes a listener and an event snapshot and forwards only
 * the snapshot to onPlaybackSpeedChanged through notifyPlaybackSpeedChanged.
 */
package com.naver.prismplayer.analytics

import kotlin.jvm.functions.Function2

internal object AnalyticsCollectorPlaybackSpeedChanged : Function2<AnalyticsListener, EventSnippet, Unit> {

    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        notifyPlaybackSpeedChanged(listener, snapshot)
    }

    fun notifyPlaybackSpeedChanged(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onPlaybackSpeedChanged(snapshot)
    }
}
