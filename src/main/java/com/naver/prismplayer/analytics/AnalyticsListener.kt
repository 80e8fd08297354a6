/*
 * Declares a callback contract for playback analytics in which every method has an empty default
 * body, so an implementer overrides only the events it records and ignores the rest. Each callback
 * receives an EventSnippet for the playback context at that moment, and many add event-specific
 * values such as positions in milliseconds, nullable exceptions or URIs. The interface holds no
 * state and imposes no order of calls; any ordering comes from whatever code invokes the listener.
 */
package com.naver.prismplayer.analytics

import android.net.Uri
import com.naver.prismplayer.player.PlayerEvent
import com.naver.prismplayer.player.ErrorHandler
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.player.PrismPlayerException
import com.naver.prismplayer.player.audio.AudioNormalizeParams
import com.naver.prismplayer.player.quality.QualityTrack
import com.naver.prismplayer.videoadvertise.AdErrorEvent
import com.naver.prismplayer.videoadvertise.AdEvent

/**
 * Prism Player Analytics Listener
 * 프리즘 플레이어의 Analytics를 위한 리스너 입니다.
 *
 */
interface AnalyticsListener {

    fun onUpdateSnapshot(eventSnippet: EventSnippet) {}

    /**
     * The two onInit overloads are separate members with their own empty defaults, so overriding
     * one does not make the other do anything; an implementer that needs the PrismPlayer instance
     * has to override the two-argument form.
     */
    fun onInit(eventSnippet: EventSnippet) {}

    fun onInit(eventSnippet: EventSnippet, player: PrismPlayer) {}

    fun onRelease(eventSnippet: EventSnippet) {}

    /**
     * onReset is overloaded the same way, and only this form reports whether the reset concerns an
     * ad.
     */
    fun onReset(eventSnippet: EventSnippet, isAd: Boolean) {}

    fun onReset(eventSnippet: EventSnippet) {}

    fun onProgress(eventSnippet: EventSnippet) {}

    fun onVolumeChanged(eventSnippet: EventSnippet) {}

    fun onPlaybackSpeedChanged(eventSnippet: EventSnippet) {}

    fun onMultiTrackChanged(eventSnippet: EventSnippet) {}

    fun onVideoTrackChanged(eventSnippet: EventSnippet) {}

    fun onAudioTrackChanged(eventSnippet: EventSnippet) {}

    fun onMediaTextChanged(eventSnippet: EventSnippet) {}

    fun onLiveStatusChanged(eventSnippet: EventSnippet) {}

    fun onLiveTimeUpdated(eventSnippet: EventSnippet, positionMs: Long, liveMs: Long) {}

    fun onScreenModeChanged(eventSnippet: EventSnippet) {}

    fun onViewModeChanged(eventSnippet: EventSnippet) {}

    fun onPowerConnectivityChanged(eventSnippet: EventSnippet) {}

    fun onViewportSizeChanged(eventSnippet: EventSnippet) {}

    fun onCurrentPageChanged(eventSnippet: EventSnippet) {}

    fun onOrientationChanged(eventSnippet: EventSnippet) {}

    fun onDisplayModeChanged(eventSnippet: EventSnippet) {}

    fun onScaleBiasChanged(eventSnippet: EventSnippet) {}

    fun onVideoSizeChanged(eventSnippet: EventSnippet) {}

    fun onPlayModeChanged(eventSnippet: EventSnippet) {}

    /**
     * Carries both the start and target positions, so the seek distance is toMs - fromMs; for
     * example a jump from 30000 to 45000 is a 15000 ms forward seek, while a negative difference
     * means a backward seek.
     */
    fun onSeekStarted(eventSnippet: EventSnippet, fromMs: Long, toMs: Long) {}

    fun onSeekFinished(eventSnippet: EventSnippet, positionMs: Long) {}

    fun onBufferingStarted(eventSnippet: EventSnippet, isAd: Boolean) {}

    fun onBufferingCompleted(eventSnippet: EventSnippet, isAd: Boolean) {}

    /**
     * The exception is nullable here and in the other error and state callbacks, so an
     * implementation must handle null rather than assume a cause is always supplied.
     */
    fun onBufferingError(eventSnippet: EventSnippet, isAd: Boolean, e: PrismPlayerException?) {}

    fun onPlayerError(eventSnippet: EventSnippet, e: PrismPlayerException?) {}

    fun onPlayerStateChanged(eventSnippet: EventSnippet, state: PrismPlayer.State, e: PrismPlayerException?) {}

    fun onLoadError(eventSnippet: EventSnippet, e: PrismPlayerException?) {}

    /**
     * Receives both the previous and the new snippet instead of a single one, letting an
     * implementation compare the two.
     */
    fun onTimelineChanged(oldEventSnippet: EventSnippet, newEventSnippet: EventSnippet) {}

    fun onQualityChangeStarted(eventSnippet: EventSnippet) {}

    fun onQualityChangeCompleted(eventSnippet: EventSnippet) {}

    fun onQualityChangeError(eventSnippet: EventSnippet, e: PrismPlayerException?) {}

    fun onRenderedFirstFrame(eventSnippet: EventSnippet) {}

    fun onClippingLoaded(eventSnippet: EventSnippet, positionMs: Long) {}

    fun onAdEvent(eventSnippet: EventSnippet, adEvent: AdEvent) {}

    fun onAdError(eventSnippet: EventSnippet, adError: AdErrorEvent) {}

    fun onUserInteraction(eventSnippet: EventSnippet, action: String) {}

    /**
     * @deprecated since 2.22.x
     */
    @Deprecated("since 2.22.x")
    fun onLoudnessMeasured(
        eventSnippet: EventSnippet,
        loudness: Float,
        peak: Float,
        gain: Float,
    ) {}

    /**
     * Called when the audio normalizer is (re)configured.
     *
     * @param eventSnippet Event Snippet.
     * @param mode         Applied normalization mode.
     * @param targetLoudness Requested target loudness.
     */
    fun onNormalizerConfigured(
        eventSnippet: EventSnippet,
        mode: AudioNormalizeParams.Mode,
        targetLoudness: Float,
    ) {}

    fun onBandwidthEstimate(eventSnippet: EventSnippet, bitrate: Long) {}

    fun onDroppedVideoFrames(
        eventSnippet: EventSnippet,
        count: Int,
        elapsedMs: Long,
    ) {}

    fun onBandwidthThresholdChanged(
        eventSnippet: EventSnippet,
        threshold: Long,
        low: Long,
        high: Long,
    ) {}

    fun onDataLoadStarted(eventSnippet: EventSnippet, uri: Uri) {}

    /**
     * Unlike onDataLoadStarted, which gets only the URI, this callback also reports whether the
     * load was for an ad, its start and end times and the byte count.
     */
    fun onDataLoadCompleted(
        eventSnippet: EventSnippet,
        uri: Uri,
        isAd: Boolean,
        startMs: Long,
        endMs: Long,
        bytes: Long,
    ) {}

    /**
     * The manifest is typed Any, so an implementation has to check its runtime type before reading
     * it; the same holds for the metadata in onLiveMetadataChanged.
     */
    fun onManifestChanged(eventSnippet: EventSnippet, uri: Uri, manifest: Any) {}

    fun onDownstreamChanged(
        eventSnippet: EventSnippet,
        track: QualityTrack,
        startMs: Long,
        endMs: Long,
    ) {}

    fun onDecoderInputFormatChanged(eventSnippet: EventSnippet, track: QualityTrack) {}

    /**
     * trackType is a plain Int rather than an enum, so the compiler does not restrict which values
     * an implementation may receive.
     */
    fun onDecoderInitialized(
        eventSnippet: EventSnippet,
        trackType: Int,
        decoderName: String,
        elapsedMs: Long,
    ) {}

    fun onBackground(eventSnippet: EventSnippet) {}

    fun onForeground(eventSnippet: EventSnippet) {}

    fun onBatteryChanged(eventSnippet: EventSnippet) {}

    /**
     * onInterceptError and onErrorRecovered take identical parameters, including the retry count,
     * delay and ErrorHandler, so one implementation can record both with the same fields.
     */
    fun onInterceptError(
        eventSnippet: EventSnippet,
        error: Throwable,
        retryCount: Int,
        delayMs: Long,
        interceptor: ErrorHandler,
    ) {}

    fun onErrorRecovered(
        eventSnippet: EventSnippet,
        error: Throwable,
        retryCount: Int,
        delayMs: Long,
        interceptor: ErrorHandler,
    ) {}

    fun onPumpingDetected(eventSnippet: EventSnippet, elapsedMs: Long, ratio: Float) {}

    /**
     * Receives the PlayerEvent itself alongside the snippet, so an implementation can inspect
     * which event was not delivered.
     */
    fun onUndeliveredAnalyticsEvent(eventSnippet: EventSnippet, event: PlayerEvent) {}

    fun onLiveMetadataChanged(eventSnippet: EventSnippet, metadata: Any) {}
}
