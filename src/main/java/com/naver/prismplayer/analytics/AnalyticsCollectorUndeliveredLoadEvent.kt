/*
 * Rebuilds a SourceLoaded player event from media load info and reports it as undelivered.
 */
package com.naver.prismplayer.analytics

import com.naver.prismplayer.MediaLoadEventInfo
import com.naver.prismplayer.player.PlayerEvent

internal class AnalyticsCollectorUndeliveredLoadEvent(private val info: MediaLoadEventInfo) :
        (AnalyticsListener, EventSnippet) -> Unit {

        override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
                // A new SourceLoaded is built on each invocation from info's uri, load duration,
                // bytes loaded and request time.
                listener.onUndeliveredAnalyticsEvent(snapshot, PlayerEvent.SourceLoaded(info.uriValue, info.loadDurationMsValue, info.bytesLoadedValue, info.requestTimeMsValue))
        }
}
