/*
 * Wraps another AnalyticsListener. Every callback hands its snippet to pass, which runs it through
 * the registered filters and then asks the optional predicate whether to forward it. Filters keep
 * their order of registration and can be added or removed while events are arriving. Only the
 * snippet is rewritten: every other argument reaches base exactly as it was received. Subclasses
 * change behaviour by giving a predicate and adding filters, not by overriding callbacks.
 */
package com.naver.prismplayer.analytics

import android.net.Uri
import com.naver.prismplayer.player.ErrorHandler
import com.naver.prismplayer.player.PlayerEvent
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.player.PrismPlayerException
import com.naver.prismplayer.player.audio.AudioNormalizeParams
import com.naver.prismplayer.player.quality.QualityTrack
import com.naver.prismplayer.videoadvertise.AdErrorEvent
import com.naver.prismplayer.videoadvertise.AdEvent
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Forwards every callback to [base]. Each snippet first passes through the added filters in order;
 * an event whose filtered snippet fails [predicate] is dropped. Written from its subclasses
 * (ClippingAnalytics, MediaApiFilterAnalytics).
 */
open class FilterAnalytics(
    private val base: AnalyticsListener,
    private val predicate: ((EventSnippet) -> Boolean)? = null
) : AnalyticsListener {

    /**
     * With a CopyOnWriteArrayList, each fold iterates a snapshot of the list. A filter added or
     * removed while an event is being processed takes effect from the next event, and the
     * iteration never throws ConcurrentModificationException.
     */
    private val filters = CopyOnWriteArrayList<(EventSnippet) -> EventSnippet>()

    /**
     * New filters go to the end, so they run after the ones already added, in the order given
     * within one call. Nothing stops the same function being added twice, and then it runs twice
     * on each snippet.
     */
    fun addFilters(vararg filter: (EventSnippet) -> EventSnippet) {
        filters.addAll(filter)
    }

    /**
     * Removes only the first element equal to filter and returns false if none matches. Lambdas
     * compare by identity, so the caller must pass the same function object it added: a new lambda
     * with the same body is not found.
     */
    fun removeFilter(filter: (EventSnippet) -> EventSnippet): Boolean = filters.remove(filter)

    /**
     * Each filter receives the output of the one before it, so with filters [a, b] the result is
     * b(a(snippet)). With no filters the input snippet itself is returned.
     */
    private fun filter(eventSnippet: EventSnippet): EventSnippet =
        filters.fold(eventSnippet) { snippet, f -> f(snippet) }

    /**
     * The filters run before the predicate, so the predicate judges the rewritten snippet, and the
     * block receives that same rewritten snippet. Because the function is inline, the block at
     * each call site is not allocated as an object.
     */
    private inline fun pass(eventSnippet: EventSnippet, block: (EventSnippet) -> Unit) {
        val snippet = filter(eventSnippet)
        // Comparing with false makes a null predicate pass everything: null != false and true !=
        // false both hold, so only an explicit false drops the event.
        if (predicate?.invoke(snippet) != false) block(snippet)
    }

    /**
     * Every override below has the same shape: pass the snippet, and inside the block call the
     * same method on base with the filtered snippet as it. A dropped event calls nothing on base,
     * so base never hears of it.
     */
    override fun onUpdateSnapshot(eventSnippet: EventSnippet) = pass(eventSnippet) { base.onUpdateSnapshot(it) }
    override fun onInit(eventSnippet: EventSnippet) = pass(eventSnippet) { base.onInit(it) }
    override fun onInit(eventSnippet: EventSnippet, player: PrismPlayer) = pass(eventSnippet) { base.onInit(it, player) }
    override fun onRelease(eventSnippet: EventSnippet) = pass(eventSnippet) { base.onRelease(it) }
    override fun onReset(eventSnippet: EventSnippet, isAd: Boolean) = pass(eventSnippet) { base.onReset(it, isAd) }
    override fun onReset(eventSnippet: EventSnippet) = pass(eventSnippet) { base.onReset(it) }
    override fun onProgress(eventSnippet: EventSnippet) = pass(eventSnippet) { base.onProgress(it) }
    override fun onVolumeChanged(eventSnippet: EventSnippet) = pass(eventSnippet) { base.onVolumeChanged(it) }
    override fun onPlaybackSpeedChanged(eventSnippet: EventSnippet) = pass(eventSnippet) { base.onPlaybackSpeedChanged(it) }
    override fun onMultiTrackChanged(eventSnippet: EventSnippet) = pass(eventSnippet) { base.onMultiTrackChanged(it) }
    override fun onVideoTrackChanged(eventSnippet: EventSnippet) = pass(eventSnippet) { base.onVideoTrackChanged(it) }
    override fun onAudioTrackChanged(eventSnippet: EventSnippet) = pass(eventSnippet) { base.onAudioTrackChanged(it) }
    override fun onMediaTextChanged(eventSnippet: EventSnippet) = pass(eventSnippet) { base.onMediaTextChanged(it) }
    override fun onLiveStatusChanged(eventSnippet: EventSnippet) = pass(eventSnippet) { base.onLiveStatusChanged(it) }
    /**
     * Extra arguments such as positionMs and liveMs are captured from the outer call and forwarded
     * unchanged. Filters can change only what the snippet carries.
     */
    override fun onLiveTimeUpdated(eventSnippet: EventSnippet, positionMs: Long, liveMs: Long) = pass(eventSnippet) { base.onLiveTimeUpdated(it, positionMs, liveMs) }
    override fun onScreenModeChanged(eventSnippet: EventSnippet) = pass(eventSnippet) { base.onScreenModeChanged(it) }
    override fun onViewModeChanged(eventSnippet: EventSnippet) = pass(eventSnippet) { base.onViewModeChanged(it) }
    override fun onPowerConnectivityChanged(eventSnippet: EventSnippet) = pass(eventSnippet) { base.onPowerConnectivityChanged(it) }
    override fun onViewportSizeChanged(eventSnippet: EventSnippet) = pass(eventSnippet) { base.onViewportSizeChanged(it) }
    override fun onCurrentPageChanged(eventSnippet: EventSnippet) = pass(eventSnippet) { base.onCurrentPageChanged(it) }
    override fun onOrientationChanged(eventSnippet: EventSnippet) = pass(eventSnippet) { base.onOrientationChanged(it) }
    override fun onDisplayModeChanged(eventSnippet: EventSnippet) = pass(eventSnippet) { base.onDisplayModeChanged(it) }
    override fun onScaleBiasChanged(eventSnippet: EventSnippet) = pass(eventSnippet) { base.onScaleBiasChanged(it) }
    override fun onVideoSizeChanged(eventSnippet: EventSnippet) = pass(eventSnippet) { base.onVideoSizeChanged(it) }
    override fun onPlayModeChanged(eventSnippet: EventSnippet) = pass(eventSnippet) { base.onPlayModeChanged(it) }
    override fun onSeekStarted(eventSnippet: EventSnippet, fromMs: Long, toMs: Long) = pass(eventSnippet) { base.onSeekStarted(it, fromMs, toMs) }
    override fun onSeekFinished(eventSnippet: EventSnippet, positionMs: Long) = pass(eventSnippet) { base.onSeekFinished(it, positionMs) }
    override fun onBufferingStarted(eventSnippet: EventSnippet, isAd: Boolean) = pass(eventSnippet) { base.onBufferingStarted(it, isAd) }
    override fun onBufferingCompleted(eventSnippet: EventSnippet, isAd: Boolean) = pass(eventSnippet) { base.onBufferingCompleted(it, isAd) }
    override fun onBufferingError(eventSnippet: EventSnippet, isAd: Boolean, e: PrismPlayerException?) = pass(eventSnippet) { base.onBufferingError(it, isAd, e) }
    override fun onPlayerError(eventSnippet: EventSnippet, e: PrismPlayerException?) = pass(eventSnippet) { base.onPlayerError(it, e) }
    override fun onPlayerStateChanged(eventSnippet: EventSnippet, state: PrismPlayer.State, e: PrismPlayerException?) = pass(eventSnippet) { base.onPlayerStateChanged(it, state, e) }
    override fun onLoadError(eventSnippet: EventSnippet, e: PrismPlayerException?) = pass(eventSnippet) { base.onLoadError(it, e) }
    /**
     * Only the new snippet goes through pass and the predicate. The old one is filtered separately
     * inside the block and is never checked by the predicate. So the filters run twice for this
     * event, on the new snippet first, and if the new one is dropped the old snippet is not
     * filtered at all.
     */
    override fun onTimelineChanged(oldEventSnippet: EventSnippet, newEventSnippet: EventSnippet) = pass(newEventSnippet) { base.onTimelineChanged(filter(oldEventSnippet), it) }
    override fun onQualityChangeStarted(eventSnippet: EventSnippet) = pass(eventSnippet) { base.onQualityChangeStarted(it) }
    override fun onQualityChangeCompleted(eventSnippet: EventSnippet) = pass(eventSnippet) { base.onQualityChangeCompleted(it) }
    override fun onQualityChangeError(eventSnippet: EventSnippet, e: PrismPlayerException?) = pass(eventSnippet) { base.onQualityChangeError(it, e) }
    override fun onRenderedFirstFrame(eventSnippet: EventSnippet) = pass(eventSnippet) { base.onRenderedFirstFrame(it) }
    override fun onClippingLoaded(eventSnippet: EventSnippet, positionMs: Long) = pass(eventSnippet) { base.onClippingLoaded(it, positionMs) }
    /**
     * Ad callbacks get no special treatment: whether an ad event reaches base depends only on the
     * filters and the predicate.
     */
    override fun onAdEvent(eventSnippet: EventSnippet, adEvent: AdEvent) = pass(eventSnippet) { base.onAdEvent(it, adEvent) }
    override fun onAdError(eventSnippet: EventSnippet, adError: AdErrorEvent) = pass(eventSnippet) { base.onAdError(it, adError) }
    override fun onUserInteraction(eventSnippet: EventSnippet, action: String) = pass(eventSnippet) { base.onUserInteraction(it, action) }
    /**
     * Suppressing the warning lets this deprecated override keep forwarding to base's deprecated
     * method, so listeners that still implement it keep receiving the call.
     */
    @Suppress("DEPRECATION")
    @Deprecated("since 2.22.x")
    override fun onLoudnessMeasured(eventSnippet: EventSnippet, loudness: Float, peak: Float, gain: Float) = pass(eventSnippet) { base.onLoudnessMeasured(it, loudness, peak, gain) }
    override fun onNormalizerConfigured(eventSnippet: EventSnippet, mode: AudioNormalizeParams.Mode, targetLoudness: Float) = pass(eventSnippet) { base.onNormalizerConfigured(it, mode, targetLoudness) }
    override fun onBandwidthEstimate(eventSnippet: EventSnippet, bitrate: Long) = pass(eventSnippet) { base.onBandwidthEstimate(it, bitrate) }
    override fun onDroppedVideoFrames(eventSnippet: EventSnippet, count: Int, elapsedMs: Long) = pass(eventSnippet) { base.onDroppedVideoFrames(it, count, elapsedMs) }
    override fun onBandwidthThresholdChanged(eventSnippet: EventSnippet, threshold: Long, low: Long, high: Long) = pass(eventSnippet) { base.onBandwidthThresholdChanged(it, threshold, low, high) }
    override fun onDataLoadStarted(eventSnippet: EventSnippet, uri: Uri) = pass(eventSnippet) { base.onDataLoadStarted(it, uri) }
    override fun onDataLoadCompleted(eventSnippet: EventSnippet, uri: Uri, isAd: Boolean, startMs: Long, endMs: Long, bytes: Long) = pass(eventSnippet) { base.onDataLoadCompleted(it, uri, isAd, startMs, endMs, bytes) }
    override fun onManifestChanged(eventSnippet: EventSnippet, uri: Uri, manifest: Any) = pass(eventSnippet) { base.onManifestChanged(it, uri, manifest) }
    override fun onDownstreamChanged(eventSnippet: EventSnippet, track: QualityTrack, startMs: Long, endMs: Long) = pass(eventSnippet) { base.onDownstreamChanged(it, track, startMs, endMs) }
    override fun onDecoderInputFormatChanged(eventSnippet: EventSnippet, track: QualityTrack) = pass(eventSnippet) { base.onDecoderInputFormatChanged(it, track) }
    override fun onDecoderInitialized(eventSnippet: EventSnippet, trackType: Int, decoderName: String, elapsedMs: Long) = pass(eventSnippet) { base.onDecoderInitialized(it, trackType, decoderName, elapsedMs) }
    override fun onBackground(eventSnippet: EventSnippet) = pass(eventSnippet) { base.onBackground(it) }
    override fun onForeground(eventSnippet: EventSnippet) = pass(eventSnippet) { base.onForeground(it) }
    override fun onBatteryChanged(eventSnippet: EventSnippet) = pass(eventSnippet) { base.onBatteryChanged(it) }
    /**
     * Error callbacks are also subject to the predicate, so an error or recovery notice is dropped
     * whenever its filtered snippet fails it.
     */
    override fun onInterceptError(eventSnippet: EventSnippet, error: Throwable, retryCount: Int, delayMs: Long, interceptor: ErrorHandler) = pass(eventSnippet) { base.onInterceptError(it, error, retryCount, delayMs, interceptor) }
    override fun onErrorRecovered(eventSnippet: EventSnippet, error: Throwable, retryCount: Int, delayMs: Long, interceptor: ErrorHandler) = pass(eventSnippet) { base.onErrorRecovered(it, error, retryCount, delayMs, interceptor) }
    override fun onPumpingDetected(eventSnippet: EventSnippet, elapsedMs: Long, ratio: Float) = pass(eventSnippet) { base.onPumpingDetected(it, elapsedMs, ratio) }
    override fun onUndeliveredAnalyticsEvent(eventSnippet: EventSnippet, event: PlayerEvent) = pass(eventSnippet) { base.onUndeliveredAnalyticsEvent(it, event) }
    override fun onLiveMetadataChanged(eventSnippet: EventSnippet, metadata: Any) = pass(eventSnippet) { base.onLiveMetadataChanged(it, metadata) }
}
