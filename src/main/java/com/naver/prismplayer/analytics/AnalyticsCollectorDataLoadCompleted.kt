/*
 * Captures media load info and a completion flag, then reports them to onDataLoadCompleted when
 * invoked.
 */
package com.naver.prismplayer.analytics

import com.naver.prismplayer.MediaLoadEventInfo

internal class AnalyticsCollectorDataLoadCompleted(
        private val info: MediaLoadEventInfo,
        private val completed: Boolean
) : (AnalyticsListener, EventSnippet) -> Unit {

        /**
         * Fields are read from info only at invocation and passed as uri, completed flag, bytes
         * loaded, load duration, media duration.
         */
        override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
                listener.onDataLoadCompleted(snapshot,
                        info.uriValue,
                        completed,
                        info.bytesLoadedValue,
                        info.loadDurationMsValue,
                        info.mediaDurationValue)
        }
}
