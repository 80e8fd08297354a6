/*
 * Captures the Uri of a data load that is starting and forwards it with the snapshot.
 */
package com.naver.prismplayer.analytics

import android.net.Uri

internal class OnDataLoadStartedNotifier(private val uri: Uri) : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onDataLoadStarted(snapshot, uri)
    }
}
