/*
 * Stamps an event with the media time at seek start and flags it as seeking.
 */
package com.naver.prismplayer.analytics.qoe

/**
 * Seek associated methods
 */
internal class SeekStartedUpdate(private val mediaTime: Long) : (Event) -> Unit {
    override fun invoke(event: Event) {
        event.mediaTime = mediaTime
        event.seeking(true)
    }
}
