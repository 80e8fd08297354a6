package com.naver.prismplayer.analytics

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * metadata is fixed at construction. It is handed to every listener as-is.
 */
internal class AnalyticsCollectorLiveMetadataChanged(val metadata: Any) :
    Lambda<Unit>(2),
    Function2<AnalyticsListener, EventSnippet, Unit> {

    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        notifyLiveMetadataChanged(listener, snapshot)
    }

    fun notifyLiveMetadataChanged(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onLiveMetadataChanged(snapshot, metadata)
    }
}
