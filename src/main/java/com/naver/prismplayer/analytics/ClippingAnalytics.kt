/*
 * Wraps an analytics listener so that events describe a clip of the content. When clipping loads,
 * a snippet transform built from the clip and duration is registered through addFilters. A reset
 * or timeline change removes it again. Seek positions are shifted by the clip start for non-ad
 * snippets before being passed on.
 */
package com.naver.prismplayer.analytics

import com.naver.prismplayer.Clip

class ClippingAnalytics(
    baseAnalytics: AnalyticsListener,
    private val clip: Clip
) : FilterAnalytics(baseAnalytics) {
    /**
     * Holds the transform registered as a filter so that it can later be removed; null when none
     * is registered.
     */
    private var pendingTransform: ((EventSnippet) -> EventSnippet)? = null

    // Offsets the position by the clip start unless the snippet reports isAd
    private fun adjustPosition(position: Long, snapshot: EventSnippet): Long {
        // For example, a startMs of 5000 and a position of 1200 give 6200.
        return if (!snapshot.isAd) position + clip.startMs else position
    }

    override fun onReset(eventSnippet: EventSnippet) {
        super.onReset(eventSnippet)
        clearPendingTransform()
    }

    override fun onClippingLoaded(eventSnippet: EventSnippet, duration: Long) {
        val transform: (EventSnippet) -> EventSnippet = {
            EventSnippets.applyClip(it, clip, duration)
        }
        // Removes any earlier transform, so at most one clip filter is registered at a time.
        clearPendingTransform()
        pendingTransform = transform
        addFilters(transform)
        super.onClippingLoaded(eventSnippet, duration)
    }

    override fun onSeekStarted(eventSnippet: EventSnippet, position: Long, requested: Long) {
        super.onSeekStarted(
            eventSnippet,
            adjustPosition(position, eventSnippet),
            adjustPosition(requested, eventSnippet)
        )
    }

    override fun onSeekFinished(eventSnippet: EventSnippet, position: Long) {
        super.onSeekFinished(eventSnippet, adjustPosition(position, eventSnippet))
    }

    override fun onTimelineChanged(oldEventSnippet: EventSnippet, newEventSnippet: EventSnippet) {
        clearPendingTransform()
        super.onTimelineChanged(oldEventSnippet, newEventSnippet)
    }

    fun clearPendingTransform() {
        pendingTransform?.let { removeFilter(it) }
        pendingTransform = null
    }
}
