/*
 * Sets an event's abr flag from the snippet's current video track; no track means false.
 */
package com.naver.prismplayer.analytics.qoe

import com.naver.prismplayer.analytics.EventSnippet

internal class AbrStateUpdate(private val snippet: EventSnippet) : (Event) -> Unit {
    override fun invoke(event: Event) {
        event.abr(snippet.currentVideoTrack?.isAdaptive ?: false)
    }
}
