/*
 * Turns a stream of analytics callbacks into running totals. Each event updates private start
 * times and sums, and after every change a new copy of the immutable snapshot replaces the old
 * one. Durations need their start event first: LOADING before LOADED or PLAYING, and a buffering
 * or seek start before its finish. They are measured on TimeKeeper's elapsed clock. onInit and
 * onReset clear all of this state.
 */
package com.naver.prismplayer.analytics.qoe

import com.naver.prismplayer.analytics.AnalyticsListener
import com.naver.prismplayer.analytics.EventSnippet
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.player.PrismPlayerException
import com.naver.prismplayer.utils.TimeKeeper

/**
 * Listens to the analytics events of one player and keeps a [QoeSnapshot] of them up to date
 * (written from its users: NeloAnalytics, NeloAnalyticsImpl, QoeAnalytics, QoeAnalyticsImpl).
 * Ad events are not counted. Averages are taken over the progress heartbeats, so they are
 * weighted by playing time.
 */
class QoeSnapshotCollector(private val tag: String = "QoeSnapshot") : AnalyticsListener {

    private var snapshot = EMPTY_SNAPSHOT
    /**
     * A start time of 0 means no such phase is open. The finishing handlers check for 0 and set
     * the value back to 0 after use.
     */
    private var loadStartMs = 0L
    private var bufferingStartMs = 0L
    private var seekStartMs = 0L
    private var samples = 0L
    private var videoWidthSum = 0L
    private var videoHeightSum = 0L
    private var viewportWidthSum = 0L
    private var viewportHeightSum = 0L
    private var bandwidthSum = 0L
    private var bandwidthSamples = 0L

    /**
     * The snapshot is only ever replaced, never changed in place, so a value returned here stays
     * as it was when later events arrive.
     */
    fun getQoeSnapshot(): QoeSnapshot = snapshot

    private fun now() = TimeKeeper.INSTANCE.elapsedTime

    override fun onInit(eventSnippet: EventSnippet) {
        reset()
    }

    override fun onReset(eventSnippet: EventSnippet) {
        reset()
    }

    private fun reset() {
        snapshot = EMPTY_SNAPSHOT
        loadStartMs = 0L
        bufferingStartMs = 0L
        seekStartMs = 0L
        samples = 0L
        videoWidthSum = 0L
        videoHeightSum = 0L
        viewportWidthSum = 0L
        viewportHeightSum = 0L
        bandwidthSum = 0L
        bandwidthSamples = 0L
    }

    override fun onPlayerStateChanged(eventSnippet: EventSnippet, state: PrismPlayer.State, e: PrismPlayerException?) {
        if (eventSnippet.isAd) return
        when (state) {
            // Each LOADING restarts the clock, but each time is stored only once per reset.
            // LOADING at 1000, LOADED at 1300 and PLAYING at 1800 give playerLoadingTime 300 and
            // totalLoadingTime 800, and a later LOADING followed by PLAYING changes neither.
            PrismPlayer.State.LOADING -> loadStartMs = now()
            // player loading: from the load request until the player has the media
            PrismPlayer.State.LOADED -> if (loadStartMs > 0 && snapshot.playerLoadingTime == 0L) {
                snapshot = snapshot.copy(playerLoadingTime = now() - loadStartMs)
            }
            // total loading: from the load request until playback first starts
            PrismPlayer.State.PLAYING -> if (loadStartMs > 0 && snapshot.totalLoadingTime == 0L) {
                snapshot = snapshot.copy(totalLoadingTime = now() - loadStartMs)
            }
            else -> Unit
        }
    }

    override fun onVideoSizeChanged(eventSnippet: EventSnippet) {
        // Only the first size with both dimensions present is kept. If either is null, nothing is
        // stored and the next size change tries again.
        if (eventSnippet.isAd || snapshot.initialVideoWidth > 0) return
        val width = eventSnippet.videoWidth ?: return
        val height = eventSnippet.videoHeight ?: return
        snapshot = snapshot.copy(initialVideoWidth = width, initialVideoHeight = height)
    }

    override fun onProgress(eventSnippet: EventSnippet) {
        if (eventSnippet.isAd) return
        samples++
        videoWidthSum += eventSnippet.videoWidth ?: 0
        videoHeightSum += eventSnippet.videoHeight ?: 0
        viewportWidthSum += eventSnippet.viewportWidth ?: 0
        viewportHeightSum += eventSnippet.viewportHeight ?: 0
        snapshot = snapshot.copy(
            averageVideoWidth = (videoWidthSum / samples).toInt(),
            averageVideoHeight = (videoHeightSum / samples).toInt(),
            averageViewportWidth = (viewportWidthSum / samples).toInt(),
            averageViewportHeight = (viewportHeightSum / samples).toInt(),
        )
    }

    override fun onBandwidthEstimate(eventSnippet: EventSnippet, bitrate: Long) {
        // Bitrates of 0 or less are skipped entirely, so they neither lower the average nor add a
        // sample. For example, 2000000 then 3000001 average to 2500000.
        if (eventSnippet.isAd || bitrate <= 0) return
        bandwidthSum += bitrate
        bandwidthSamples++
        snapshot = snapshot.copy(averageBandwidth = bandwidthSum / bandwidthSamples)
    }

    override fun onBufferingStarted(eventSnippet: EventSnippet, isAd: Boolean) {
        if (eventSnippet.isAd) return
        // The count rises at the start, so a buffering that never completes is counted with no
        // duration. A second start before completion moves the start time forward, and the earlier
        // part of the buffering is not added.
        bufferingStartMs = now()
        snapshot = snapshot.copy(bufferingCount = snapshot.bufferingCount + 1)
    }

    override fun onBufferingCompleted(eventSnippet: EventSnippet, isAd: Boolean) {
        if (eventSnippet.isAd || bufferingStartMs == 0L) return
        snapshot = snapshot.copy(bufferingDuration = snapshot.bufferingDuration + now() - bufferingStartMs)
        bufferingStartMs = 0L
    }

    override fun onSeekStarted(eventSnippet: EventSnippet, fromMs: Long, toMs: Long) {
        if (eventSnippet.isAd) return
        seekStartMs = now()
        snapshot = snapshot.copy(seekCount = snapshot.seekCount + 1)
    }

    override fun onSeekFinished(eventSnippet: EventSnippet, positionMs: Long) {
        // A seek finish with no open start is ignored, and the start is cleared afterwards so a
        // repeated finish adds nothing.
        if (eventSnippet.isAd || seekStartMs == 0L) return
        snapshot = snapshot.copy(seekDuration = snapshot.seekDuration + now() - seekStartMs)
        seekStartMs = 0L
        Logger.debug(tag, "seek: count=${snapshot.seekCount}, duration=${snapshot.seekDuration}")
    }

    companion object {
        val EMPTY_SNAPSHOT = QoeSnapshot()
    }
}
