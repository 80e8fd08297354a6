/*
 * Captures the outcome of one data load, namely its Uri, success flag, size, and start and end
 * times, and forwards them in that order with the snapshot.
 */
package com.naver.prismplayer.analytics

import android.net.Uri

internal class OnDataLoadCompletedNotifier(
    private val uri: Uri,
    private val successful: Boolean,
    private val size: Long,
    private val startTime: Long,
    private val endTime: Long
) : (AnalyticsListener, EventSnippet) -> Unit {

    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onDataLoadCompleted(snapshot, uri, successful, size, startTime, endTime)
    }
}
