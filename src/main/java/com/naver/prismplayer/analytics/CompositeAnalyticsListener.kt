/*
 * Fans out each analytics callback to an ordered, changeable group of AnalyticsListener instances,
 * so the player can report to one object while several consumers receive the events. Every
 * override walks analyticsListeners in insertion order and passes the same arguments, unchanged
 * and in the same positions, to the same method on each entry. Nothing is filtered, merged or
 * returned. The only state is that list, which all callbacks share and which add and remove change
 * at any time, even from inside a callback. No loop catches exceptions, so a listener that throws
 * stops delivery to the listeners after it, and the exception reaches the caller.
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
 * ### 다중 [AnalyticsListener] 묶음
 * 
 * 여러 [AnalyticsListener]를 하나로 결합하여 동시에 호출합니다.
 * 각 메서드 호출을 등록된 모든 리스너에 순서대로 전달합니다.
 * 
 * 사용 예:
 * ```kotlin
 * val composite = CompositeAnalyticsListener(
 *     loggingListener,
 *     metricsListener,
 *     performanceListener
 * )
 * ```
 */
open class CompositeAnalyticsListener(
    list: List<AnalyticsListener> = emptyList()
) : AnalyticsListener {
    /**
     * CopyOnWriteArrayList makes each forEach iterate over a snapshot taken when the loop starts.
     * Because of that, add or remove called from another thread or from inside a callback never
     * throws ConcurrentModificationException, and the change applies from the next event on.
     * Example: if listener A removes B while handling onProgress, B still receives that onProgress
     * but not the next one.
     */
    private val analyticsListeners = CopyOnWriteArrayList<AnalyticsListener>().apply {
        // addAll copies the elements, so later changes to the list given to the constructor do not
        // reach this composite. With an empty list, every callback does nothing until add is
        // called.
        addAll(list)
    }

    /**
     * Varargs form. asList wraps the array and the primary constructor copies it, so listeners are
     * called in argument order: (a, b, c) gives a, then b, then c for each event.
     */
    constructor(vararg list: AnalyticsListener) : this(list.asList())

    /**
     * The two onInit overloads, like the two onReset overloads, forward separately. Each listener
     * receives only the variant the caller used, never both.
     */
    override fun onInit(eventSnippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onInit(eventSnippet)
        }
    }

    override fun onReset(eventSnippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onReset(eventSnippet)
        }
    }

    override fun onInit(eventSnippet: EventSnippet, player: PrismPlayer) {
        analyticsListeners.forEach {
            it.onInit(eventSnippet, player)
        }
    }

    /**
     * overrideConfig is passed through untouched, and the composite makes no decision based on it.
     */
    override fun onReset(eventSnippet: EventSnippet, overrideConfig: Boolean) {
        analyticsListeners.forEach {
            it.onReset(eventSnippet, overrideConfig)
        }
    }

    /**
     * Duplicates are not rejected. Adding the same listener twice makes it receive every event
     * twice. Each add copies the backing array, so its cost grows with the number of registered
     * listeners.
     */
    fun add(analyticsListener: AnalyticsListener) {
        analyticsListeners.add(analyticsListener)
    }

    /**
     * Removes only the first entry equal to the argument, judged by equals. A listener added twice
     * keeps its other registration, and removing one that is not present changes nothing.
     */
    fun remove(analyticsListener: AnalyticsListener) {
        analyticsListeners.remove(analyticsListener)
    }

    /**
     * This forwarder and every one below it walk the snapshot in insertion order. If one listener
     * throws, the ones after it miss this event.
     */
    override fun onAdError(eventSnippet: EventSnippet, adError: AdErrorEvent) {
        analyticsListeners.forEach {
            it.onAdError(eventSnippet, adError)
        }
    }

    override fun onAdEvent(eventSnippet: EventSnippet, adEvent: AdEvent) {
        analyticsListeners.forEach {
            it.onAdEvent(eventSnippet, adEvent)
        }
    }

    override fun onAudioTrackChanged(eventSnippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onAudioTrackChanged(eventSnippet)
        }
    }

    override fun onBackground(eventSnippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onBackground(eventSnippet)
        }
    }

    override fun onBandwidthEstimate(eventSnippet: EventSnippet, bytesLoaded: Long) {
        analyticsListeners.forEach {
            it.onBandwidthEstimate(eventSnippet, bytesLoaded)
        }
    }

    /**
     * The three Long values reach each listener in the same parameter order, with no check or
     * conversion applied here.
     */
    override fun onBandwidthThresholdChanged(
        eventSnippet: EventSnippet,
        threshold: Long,
        windowBytes: Long,
        windowMs: Long
    ) {
        analyticsListeners.forEach {
            it.onBandwidthThresholdChanged(eventSnippet, threshold, windowBytes, windowMs)
        }
    }

    override fun onBatteryChanged(eventSnippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onBatteryChanged(eventSnippet)
        }
    }

    override fun onBufferingCompleted(eventSnippet: EventSnippet, playbackState: Boolean) {
        analyticsListeners.forEach {
            it.onBufferingCompleted(eventSnippet, playbackState)
        }
    }

    /**
     * e is nullable and is passed on as is, so each listener must handle a null exception itself.
     */
    override fun onBufferingError(eventSnippet: EventSnippet, recovered: Boolean, e: PrismPlayerException?) {
        analyticsListeners.forEach {
            it.onBufferingError(eventSnippet, recovered, e)
        }
    }

    override fun onBufferingStarted(eventSnippet: EventSnippet, recovered: Boolean) {
        analyticsListeners.forEach {
            it.onBufferingStarted(eventSnippet, recovered)
        }
    }

    override fun onClippingLoaded(eventSnippet: EventSnippet, startMs: Long) {
        analyticsListeners.forEach {
            it.onClippingLoaded(eventSnippet, startMs)
        }
    }

    override fun onCurrentPageChanged(eventSnippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onCurrentPageChanged(eventSnippet)
        }
    }

    /**
     * All six arguments are relayed by position without inspection. Their meaning is set by the
     * AnalyticsListener contract, not by this class.
     */
    override fun onDataLoadCompleted(
        eventSnippet: EventSnippet,
        uri: Uri,
        durationMs: Boolean,
        sizeBytes: Long,
        startTimeMs: Long,
        endTimeMs: Long
    ) {
        analyticsListeners.forEach {
            it.onDataLoadCompleted(eventSnippet, uri, durationMs, sizeBytes, startTimeMs, endTimeMs)
        }
    }

    override fun onDataLoadStarted(eventSnippet: EventSnippet, uri: Uri) {
        analyticsListeners.forEach {
            it.onDataLoadStarted(eventSnippet, uri)
        }
    }

    override fun onDecoderInitialized(
        eventSnippet: EventSnippet,
        type: Int,
        decoderName: String,
        initializationDurationMs: Long
    ) {
        analyticsListeners.forEach {
            it.onDecoderInitialized(eventSnippet, type, decoderName, initializationDurationMs)
        }
    }

    override fun onDecoderInputFormatChanged(eventSnippet: EventSnippet, track: QualityTrack) {
        analyticsListeners.forEach {
            it.onDecoderInputFormatChanged(eventSnippet, track)
        }
    }

    override fun onDisplayModeChanged(eventSnippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onDisplayModeChanged(eventSnippet)
        }
    }

    override fun onDownstreamChanged(
        eventSnippet: EventSnippet,
        track: QualityTrack,
        loadCompletedMs: Long,
        mediaSegments: Long
    ) {
        analyticsListeners.forEach {
            it.onDownstreamChanged(eventSnippet, track, loadCompletedMs, mediaSegments)
        }
    }

    /**
     * count and elapsedMs are relayed as received, with no accumulation or rate computed across
     * calls.
     */
    override fun onDroppedVideoFrames(eventSnippet: EventSnippet, count: Int, elapsedMs: Long) {
        analyticsListeners.forEach {
            it.onDroppedVideoFrames(eventSnippet, count, elapsedMs)
        }
    }

    /**
     * error and interceptor are the same object references for every listener. Any change one
     * listener makes to them is seen by the listeners called after it.
     */
    override fun onErrorRecovered(
        eventSnippet: EventSnippet,
        error: Throwable,
        listeners: Int,
        overlay: Long,
        interceptor: ErrorHandler
    ) {
        analyticsListeners.forEach {
            it.onErrorRecovered(eventSnippet, error, listeners, overlay, interceptor)
        }
    }

    override fun onForeground(eventSnippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onForeground(eventSnippet)
        }
    }

    /**
     * All five arguments go to each listener by position, with the same shared error and
     * interceptor references as in onErrorRecovered.
     */
    override fun onInterceptError(
        eventSnippet: EventSnippet,
        error: Throwable,
        fullscreenMode: Int,
        windowSize: Long,
        interceptor: ErrorHandler
    ) {
        analyticsListeners.forEach {
            it.onInterceptError(eventSnippet, error, fullscreenMode, windowSize, interceptor)
        }
    }

    /**
     * metadata is typed Any and is neither cast nor copied. Each listener receives the same object
     * and must do its own type checks.
     */
    override fun onLiveMetadataChanged(eventSnippet: EventSnippet, metadata: Any) {
        analyticsListeners.forEach {
            it.onLiveMetadataChanged(eventSnippet, metadata)
        }
    }

    override fun onLiveStatusChanged(eventSnippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onLiveStatusChanged(eventSnippet)
        }
    }

    override fun onLiveTimeUpdated(eventSnippet: EventSnippet, liveTimeMs: Long, startTimeMs: Long) {
        analyticsListeners.forEach {
            it.onLiveTimeUpdated(eventSnippet, liveTimeMs, startTimeMs)
        }
    }

    /**
     * A null e is forwarded as null, and this class does not turn a load error into any other
     * callback.
     */
    override fun onLoadError(eventSnippet: EventSnippet, e: PrismPlayerException?) {
        analyticsListeners.forEach {
            it.onLoadError(eventSnippet, e)
        }
    }

    override fun onLoudnessMeasured(eventSnippet: EventSnippet, loudnessDb: Float, peakDb: Float, rangeDb: Float) {
        analyticsListeners.forEach {
            it.onLoudnessMeasured(eventSnippet, loudnessDb, peakDb, rangeDb)
        }
    }

    /**
     * manifest is likewise an untyped Any shared by reference among all listeners, with uri passed
     * alongside it unchanged.
     */
    override fun onManifestChanged(eventSnippet: EventSnippet, uri: Uri, manifest: Any) {
        analyticsListeners.forEach {
            it.onManifestChanged(eventSnippet, uri, manifest)
        }
    }

    override fun onMediaTextChanged(eventSnippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onMediaTextChanged(eventSnippet)
        }
    }

    override fun onMultiTrackChanged(eventSnippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onMultiTrackChanged(eventSnippet)
        }
    }

    /**
     * mode and the Float are forwarded without validation, so any range rules are left to the
     * listeners.
     */
    override fun onNormalizerConfigured(
        eventSnippet: EventSnippet,
        mode: AudioNormalizeParams.Mode,
        factoryType: Float
    ) {
        analyticsListeners.forEach {
            it.onNormalizerConfigured(eventSnippet, mode, factoryType)
        }
    }

    override fun onOrientationChanged(eventSnippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onOrientationChanged(eventSnippet)
        }
    }

    override fun onPlayModeChanged(eventSnippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onPlayModeChanged(eventSnippet)
        }
    }

    override fun onPlaybackSpeedChanged(eventSnippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onPlaybackSpeedChanged(eventSnippet)
        }
    }

    /**
     * onPlayerError and onPlayerStateChanged are independent here. Neither is derived from or
     * triggered by the other, so each listener gets exactly the calls the player makes.
     */
    override fun onPlayerError(eventSnippet: EventSnippet, e: PrismPlayerException?) {
        analyticsListeners.forEach {
            it.onPlayerError(eventSnippet, e)
        }
    }

    override fun onPlayerStateChanged(eventSnippet: EventSnippet, state: PrismPlayer.State, e: PrismPlayerException?) {
        analyticsListeners.forEach {
            it.onPlayerStateChanged(eventSnippet, state, e)
        }
    }

    override fun onPowerConnectivityChanged(eventSnippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onPowerConnectivityChanged(eventSnippet)
        }
    }

    override fun onProgress(eventSnippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onProgress(eventSnippet)
        }
    }

    /**
     * Both numeric values are forwarded exactly as received, with no conversion between their
     * types.
     */
    override fun onPumpingDetected(eventSnippet: EventSnippet, level: Long, eventTimeMs: Float) {
        analyticsListeners.forEach {
            it.onPumpingDetected(eventSnippet, level, eventTimeMs)
        }
    }

    override fun onQualityChangeCompleted(eventSnippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onQualityChangeCompleted(eventSnippet)
        }
    }

    override fun onQualityChangeError(eventSnippet: EventSnippet, e: PrismPlayerException?) {
        analyticsListeners.forEach {
            it.onQualityChangeError(eventSnippet, e)
        }
    }

    override fun onQualityChangeStarted(eventSnippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onQualityChangeStarted(eventSnippet)
        }
    }

    /**
     * onRelease does not clear analyticsListeners. After release, the same listeners stay
     * registered and receive any later callbacks unless remove is called.
     */
    override fun onRelease(eventSnippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onRelease(eventSnippet)
        }
    }

    override fun onRenderedFirstFrame(eventSnippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onRenderedFirstFrame(eventSnippet)
        }
    }

    override fun onScaleBiasChanged(eventSnippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onScaleBiasChanged(eventSnippet)
        }
    }

    override fun onScreenModeChanged(eventSnippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onScreenModeChanged(eventSnippet)
        }
    }

    /**
     * position is relayed as is. This class keeps no record of the matching onSeekStarted values.
     */
    override fun onSeekFinished(eventSnippet: EventSnippet, position: Long) {
        analyticsListeners.forEach {
            it.onSeekFinished(eventSnippet, position)
        }
    }

    override fun onSeekStarted(eventSnippet: EventSnippet, from: Long, to: Long) {
        analyticsListeners.forEach {
            it.onSeekStarted(eventSnippet, from, to)
        }
    }

    /**
     * Each listener receives both snippets in the same order, old first and new second.
     */
    override fun onTimelineChanged(oldEventSnippet: EventSnippet, newEventSnippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onTimelineChanged(oldEventSnippet, newEventSnippet)
        }
    }

    /**
     * event is passed on unchanged, and this class makes no other attempt to deliver it.
     */
    override fun onUndeliveredAnalyticsEvent(eventSnippet: EventSnippet, event: PlayerEvent) {
        analyticsListeners.forEach {
            it.onUndeliveredAnalyticsEvent(eventSnippet, event)
        }
    }

    override fun onUpdateSnapshot(eventSnippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onUpdateSnapshot(eventSnippet)
        }
    }

    /**
     * action is forwarded without validation, and each listener sees the identical String.
     */
    override fun onUserInteraction(eventSnippet: EventSnippet, action: String) {
        analyticsListeners.forEach {
            it.onUserInteraction(eventSnippet, action)
        }
    }

    override fun onVideoSizeChanged(eventSnippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onVideoSizeChanged(eventSnippet)
        }
    }

    override fun onVideoTrackChanged(eventSnippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onVideoTrackChanged(eventSnippet)
        }
    }

    override fun onViewModeChanged(eventSnippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onViewModeChanged(eventSnippet)
        }
    }

    override fun onViewportSizeChanged(eventSnippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onViewportSizeChanged(eventSnippet)
        }
    }

    /**
     * Like every other forwarder, this runs on the caller's thread. No callback in this class
     * switches threads or defers work, so a slow listener delays the ones after it and the caller.
     */
    override fun onVolumeChanged(eventSnippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onVolumeChanged(eventSnippet)
        }
    }

}
