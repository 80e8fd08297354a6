/*
 * Splits the analytics callbacks of one player showing a concatenated media among separate
 * listeners, one per part, and makes a fresh listener whenever the playback position enters
 * another part. Every callback goes through switchSegment. It finds the part from the snippet's
 * currentPositionMs and closes the old part's listener with an optional FINISHED state and
 * onReset. When playback is already under way, it replays a start sequence to the new listener
 * before forwarding the event. snapshotForSegment rebases snapshots so each part counts from its
 * own start, and pendingSeekCount keeps seeks across parts from being reported as a part
 * finishing.
 */
package com.naver.prismplayer.analytics

import android.content.Context
import android.net.Uri
import com.naver.prismplayer.Media
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.ErrorHandler
import com.naver.prismplayer.player.PlayerEvent
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.player.PrismPlayerException
import com.naver.prismplayer.player.audio.AudioNormalizeParams
import com.naver.prismplayer.player.quality.QualityTrack
import com.naver.prismplayer.videoadvertise.AdErrorEvent
import com.naver.prismplayer.videoadvertise.AdEvent

/**
 * Splits one concatenated media into segments and gives each segment its own listener from
 * analyticsListenerFactory. Positions, durations and times are rebased so each listener sees its
 * segment as a standalone media. The segment is chosen from each event's currentPositionMs.
 */
@Suppress("SpellCheckingInspection")
class ConcatenatedAnalytics(
    private val context: Context,
    private val media: Media,
    private val analyticsListenerFactory: (Context, Media) -> AnalyticsListener
) : AnalyticsListener {

    /**
     * Falls back to a one-item list when the media is not concatenated; the timeline then has one
     * entry, so index 0 addresses this single item.
     */
    private val playlist: List<Media> = media.concatenatedMedia ?: listOf(media)
    /**
     * Lazily built list of part end positions on the concatenated timeline: the first offset is
     * dropped, so entry i closes part i and opens part i+1. For offsets [0, 60000, 150000] it is
     * [60000, 150000]. With no offsets it holds only the media duration, making the whole media
     * part 0.
     */
    private val timeline by lazy {
        media.concatenatedOffsets.toMutableList().apply {
            if (isEmpty()) {
                add(media.durationInMsec)
            } else {
                removeAt(0)
            }
        }
    }
    /**
     * Index of the part whose listener is active; -1 until the first event that maps to a part,
     * which also marks the next switch as the first one.
     */
    private var currentIndex = -1
    /**
     * Listener for the current part, replaced by a new factory instance on every part change; the
     * previous one gets onReset and is then dropped.
     */
    private var currentListener: AnalyticsListener? = null
    /**
     * realTimeMs and watchingTimeMs of the snippet that opened the current part, subtracted in
     * snapshotForSegment so both start at zero for each part.
     */
    private var baseTimeMs = 0L
    private var baseWatchingTimeMs = 0L
    /**
     * Reported as startTimeMs for the current part: the incoming snippet's startTimeMs for the
     * first part, the wall clock at the switch afterwards.
     */
    private var segmentStartTime = 0L
    /**
     * Position inside the current part where playback entered it, reported as initialPosition.
     */
    private var segmentStartMs = 0L
    /**
     * Last rebased snapshot delivered to a listener, passed as the old snippet in
     * onTimelineChanged instead of the raw one.
     */
    private var lastSnapshot = EventSnippet()
    /**
     * Seeks forwarded by onSeekStarted and not yet matched by onSeekFinished; while non-zero,
     * leaving a part is not reported as that part finishing.
     */
    private var pendingSeekCount = 0

    /**
     * When this is the first event, the switch skips the replayed start, so the new listener
     * receives onUpdateSnapshot and then this onInit with the rebased snippet.
     */
    override fun onInit(eventSnippet: EventSnippet) = switchSegment(eventSnippet) {
        it.onInit(this)
    }

    override fun onInit(eventSnippet: EventSnippet, player: PrismPlayer) = switchSegment(eventSnippet) {
        it.onInit(this, player)
    }

    /**
     * Both are left empty: per-part snapshot updates are issued by switchSegment itself, and this
     * reset overload is not forwarded.
     */
    override fun onReset(eventSnippet: EventSnippet) {
    }

    override fun onUpdateSnapshot(eventSnippet: EventSnippet) {
    }

    /**
     * Clears the seek count so a seek cut off by the reset cannot suppress later FINISHED reports;
     * forceUpdate keeps a part change here from replaying the start sequence before the reset.
     */
    override fun onReset(eventSnippet: EventSnippet, keepPlaying: Boolean) {
        pendingSeekCount = 0
        switchSegment(eventSnippet, forceUpdate = true) {
            it.onReset(this, keepPlaying)
        }
    }

    /**
     * With forceUpdate, a release whose position lies in a new part gives that part's new listener
     * only onUpdateSnapshot and onRelease, without the replayed start.
     */
    override fun onRelease(eventSnippet: EventSnippet) {
        switchSegment(eventSnippet, forceUpdate = true) {
            it.onRelease(this)
        }
    }

    override fun onLoadError(eventSnippet: EventSnippet, error: PrismPlayerException?) {
        switchSegment(eventSnippet) {
            it.onLoadError(this, error)
        }
    }

    /**
     * If this event opens a new part mid-playback, the listener receives the replayed first frame
     * and then this one.
     */
    override fun onRenderedFirstFrame(eventSnippet: EventSnippet) {
        switchSegment(eventSnippet) {
            it.onRenderedFirstFrame(this)
        }
    }

    override fun onPlayerError(eventSnippet: EventSnippet, error: PrismPlayerException?) {
        switchSegment(eventSnippet) {
            it.onPlayerError(this, error)
        }
    }

    override fun onProgress(eventSnippet: EventSnippet) {
        switchSegment(eventSnippet) {
            it.onProgress(this)
        }
    }

    override fun onVideoSizeChanged(eventSnippet: EventSnippet) {
        switchSegment(eventSnippet) {
            it.onVideoSizeChanged(this)
        }
    }

    override fun onVideoTrackChanged(eventSnippet: EventSnippet) {
        switchSegment(eventSnippet) {
            it.onVideoTrackChanged(this)
        }
    }

    override fun onAudioTrackChanged(eventSnippet: EventSnippet) {
        switchSegment(eventSnippet) {
            it.onAudioTrackChanged(this)
        }
    }

    /**
     * The incoming old snippet is ignored; the listener gets lastSnapshot, which still belongs to
     * the previous part when this event causes a switch.
     */
    override fun onTimelineChanged(oldEventSnippet: EventSnippet, newEventSnippet: EventSnippet) {
        switchSegment(newEventSnippet) {
            it.onTimelineChanged(lastSnapshot, this)
        }
    }

    override fun onMediaTextChanged(eventSnippet: EventSnippet) {
        switchSegment(eventSnippet) {
            it.onMediaTextChanged(this)
        }
    }

    /**
     * On a mid-playback part change the new listener first sees the replayed LOADED and current
     * state, then this state change.
     */
    override fun onPlayerStateChanged(
        eventSnippet: EventSnippet,
        state: PrismPlayer.State,
        error: PrismPlayerException?
    ) {
        switchSegment(eventSnippet) {
            it.onPlayerStateChanged(this, state, error)
        }
    }

    override fun onBufferingCompleted(eventSnippet: EventSnippet, initialBuffering: Boolean) {
        switchSegment(eventSnippet) {
            it.onBufferingCompleted(this, initialBuffering)
        }
    }

    override fun onBufferingStarted(eventSnippet: EventSnippet, initialBuffering: Boolean) {
        switchSegment(eventSnippet) {
            it.onBufferingStarted(this, initialBuffering)
        }
    }

    override fun onBufferingError(
        eventSnippet: EventSnippet,
        initialBuffering: Boolean,
        error: PrismPlayerException?
    ) {
        switchSegment(eventSnippet) {
            it.onBufferingError(this, initialBuffering, error)
        }
    }

    /**
     * Forwarded only when the snippet's position and currentPosition fall in the same part;
     * otherwise nothing is counted or sent. Both positions are shifted by the start of
     * currentIndex as it stands before switchSegment runs, and neither is clamped to the part.
     * Example: part 1 starting at 60000, currentPosition 70000 and seekPos 130000 give 10000 and
     * 70000.
     */
    override fun onSeekStarted(eventSnippet: EventSnippet, currentPosition: Long, seekPos: Long) {
        if (indexForSnapshot(eventSnippet) != indexForPosition(currentPosition)) return
        // getOrNull also covers a currentIndex of -1, which yields a start of 0.
        val start = if (currentIndex == 0) 0L else timeline.getOrNull(currentIndex - 1) ?: 0L
        // Counted before the switch so that, if this seek's snippet lands in another part, the old
        // part is not given FINISHED.
        pendingSeekCount++
        switchSegment(eventSnippet) {
            it.onSeekStarted(this, currentPosition - start, seekPos - start)
        }
    }

    override fun onSeekFinished(eventSnippet: EventSnippet, seekPos: Long) {
        // Finishes with no counted start are dropped, including those whose start was skipped for
        // spanning two parts.
        if (pendingSeekCount <= 0) return
        switchSegment(eventSnippet) {
            // Computed inside the lambda, after any switch, so the target is relative to the part
            // the snippet now maps to.
            val start = if (currentIndex == 0) 0L else timeline.getOrNull(currentIndex - 1) ?: 0L
            it.onSeekFinished(this, seekPos - start)
        }
        // Decremented only after forwarding, so a part change caused by this very event still
        // skips the FINISHED report.
        pendingSeekCount--
    }

    override fun onClippingLoaded(eventSnippet: EventSnippet, clippingMs: Long) {
        switchSegment(eventSnippet) {
            it.onClippingLoaded(this, clippingMs)
        }
    }

    override fun onPlaybackSpeedChanged(eventSnippet: EventSnippet) {
        switchSegment(eventSnippet) {
            it.onPlaybackSpeedChanged(this)
        }
    }

    override fun onVolumeChanged(eventSnippet: EventSnippet) {
        switchSegment(eventSnippet) {
            it.onVolumeChanged(this)
        }
    }

    override fun onQualityChangeStarted(eventSnippet: EventSnippet) {
        switchSegment(eventSnippet) {
            it.onQualityChangeStarted(this)
        }
    }

    override fun onQualityChangeCompleted(eventSnippet: EventSnippet) {
        switchSegment(eventSnippet) {
            it.onQualityChangeCompleted(this)
        }
    }

    override fun onQualityChangeError(eventSnippet: EventSnippet, error: PrismPlayerException?) {
        switchSegment(eventSnippet) {
            it.onQualityChangeError(this, error)
        }
    }

    override fun onDecoderInitialized(
        eventSnippet: EventSnippet,
        trackType: Int,
        decoderName: String,
        initializationDurationMs: Long
    ) {
        switchSegment(eventSnippet) {
            it.onDecoderInitialized(this, trackType, decoderName, initializationDurationMs)
        }
    }

    override fun onDecoderInputFormatChanged(eventSnippet: EventSnippet, track: QualityTrack) {
        switchSegment(eventSnippet) {
            it.onDecoderInputFormatChanged(this, track)
        }
    }

    /**
     * mediaStartTime and mediaEndTime are forwarded unchanged, on the concatenated timeline.
     */
    override fun onDownstreamChanged(
        eventSnippet: EventSnippet,
        track: QualityTrack,
        mediaStartTime: Long,
        mediaEndTime: Long
    ) {
        switchSegment(eventSnippet) {
            it.onDownstreamChanged(this, track, mediaStartTime, mediaEndTime)
        }
    }

    override fun onDroppedVideoFrames(eventSnippet: EventSnippet, droppedFrameCount: Int, elapsedMs: Long) {
        switchSegment(eventSnippet) {
            it.onDroppedVideoFrames(this, droppedFrameCount, elapsedMs)
        }
    }

    override fun onPumpingDetected(eventSnippet: EventSnippet, elapsedMs: Long, volume: Float) {
        switchSegment(eventSnippet) {
            it.onPumpingDetected(this, elapsedMs, volume)
        }
    }

    override fun onLoudnessMeasured(
        eventSnippet: EventSnippet,
        loudness: Float,
        gain: Float,
        peak: Float
    ) {
        switchSegment(eventSnippet) {
            it.onLoudnessMeasured(this, loudness, gain, peak)
        }
    }

    override fun onNormalizerConfigured(
        eventSnippet: EventSnippet,
        mode: AudioNormalizeParams.Mode,
        targetLoudness: Float
    ) {
        switchSegment(eventSnippet) {
            it.onNormalizerConfigured(this, mode, targetLoudness)
        }
    }

    override fun onDataLoadStarted(eventSnippet: EventSnippet, uri: Uri) {
        switchSegment(eventSnippet) {
            it.onDataLoadStarted(this, uri)
        }
    }

    override fun onDataLoadCompleted(
        eventSnippet: EventSnippet,
        uri: Uri,
        success: Boolean,
        elapsedMs: Long,
        startTime: Long,
        endTime: Long
    ) {
        switchSegment(eventSnippet) {
            it.onDataLoadCompleted(this, uri, success, elapsedMs, startTime, endTime)
        }
    }

    override fun onBandwidthEstimate(eventSnippet: EventSnippet, bitsPerSecond: Long) {
        switchSegment(eventSnippet) {
            it.onBandwidthEstimate(this, bitsPerSecond)
        }
    }

    override fun onBandwidthThresholdChanged(
        eventSnippet: EventSnippet,
        thresholdBandwidth: Long,
        lowBandwidth: Long,
        normalBandwidth: Long
    ) {
        switchSegment(eventSnippet) {
            it.onBandwidthThresholdChanged(this, thresholdBandwidth, lowBandwidth, normalBandwidth)
        }
    }

    override fun onManifestChanged(eventSnippet: EventSnippet, uri: Uri, manifest: Any) {
        switchSegment(eventSnippet) {
            it.onManifestChanged(this, uri, manifest)
        }
    }

    override fun onLiveStatusChanged(eventSnippet: EventSnippet) {
        switchSegment(eventSnippet) {
            it.onLiveStatusChanged(this)
        }
    }

    /**
     * currentPosition is forwarded unshifted, unlike the positions in the seek callbacks.
     */
    override fun onLiveTimeUpdated(eventSnippet: EventSnippet, currentPosition: Long, netStamp: Long) {
        switchSegment(eventSnippet) {
            it.onLiveTimeUpdated(this, currentPosition, netStamp)
        }
    }

    override fun onDisplayModeChanged(eventSnippet: EventSnippet) {
        switchSegment(eventSnippet) {
            it.onDisplayModeChanged(this)
        }
    }

    override fun onOrientationChanged(eventSnippet: EventSnippet) {
        switchSegment(eventSnippet) {
            it.onOrientationChanged(this)
        }
    }

    override fun onScaleBiasChanged(eventSnippet: EventSnippet) {
        switchSegment(eventSnippet) {
            it.onScaleBiasChanged(this)
        }
    }

    override fun onViewportSizeChanged(eventSnippet: EventSnippet) {
        switchSegment(eventSnippet) {
            it.onViewportSizeChanged(this)
        }
    }

    override fun onViewModeChanged(eventSnippet: EventSnippet) {
        switchSegment(eventSnippet) {
            it.onViewModeChanged(this)
        }
    }

    override fun onPowerConnectivityChanged(eventSnippet: EventSnippet) {
        switchSegment(eventSnippet) {
            it.onPowerConnectivityChanged(this)
        }
    }

    override fun onBatteryChanged(eventSnippet: EventSnippet) {
        switchSegment(eventSnippet) {
            it.onBatteryChanged(this)
        }
    }

    override fun onScreenModeChanged(eventSnippet: EventSnippet) {
        switchSegment(eventSnippet) {
            it.onScreenModeChanged(this)
        }
    }

    override fun onPlayModeChanged(eventSnippet: EventSnippet) {
        switchSegment(eventSnippet) {
            it.onPlayModeChanged(this)
        }
    }

    override fun onLiveMetadataChanged(eventSnippet: EventSnippet, metadata: Any) {
        switchSegment(eventSnippet) {
            it.onLiveMetadataChanged(this, metadata)
        }
    }

    override fun onUserInteraction(eventSnippet: EventSnippet, action: String) {
        switchSegment(eventSnippet) {
            it.onUserInteraction(this, action)
        }
    }

    override fun onCurrentPageChanged(eventSnippet: EventSnippet) {
        switchSegment(eventSnippet) {
            it.onCurrentPageChanged(this)
        }
    }

    override fun onMultiTrackChanged(eventSnippet: EventSnippet) {
        switchSegment(eventSnippet) {
            it.onMultiTrackChanged(this)
        }
    }

    override fun onForeground(eventSnippet: EventSnippet) {
        switchSegment(eventSnippet) {
            it.onForeground(this)
        }
    }

    override fun onBackground(eventSnippet: EventSnippet) {
        switchSegment(eventSnippet) {
            it.onBackground(this)
        }
    }

    override fun onErrorRecovered(
        eventSnippet: EventSnippet, error: Throwable,
        recoveryType: Int, retryDelayMs: Long,
        interceptor: ErrorHandler
    ) {
        switchSegment(eventSnippet) {
            it.onErrorRecovered(this, error, recoveryType, retryDelayMs, interceptor)
        }
    }

    override fun onAdError(eventSnippet: EventSnippet, adError: AdErrorEvent) {
        switchSegment(eventSnippet) {
            it.onAdError(this, adError)
        }
    }

    override fun onAdEvent(eventSnippet: EventSnippet, adEvent: AdEvent) {
        switchSegment(eventSnippet) {
            it.onAdEvent(this, adEvent)
        }
    }

    override fun onInterceptError(eventSnippet: EventSnippet, error: Throwable, action: Int, retryDelayMs: Long, interceptor: ErrorHandler) {
        switchSegment(eventSnippet) {
            it.onInterceptError(this, error, action, retryDelayMs, interceptor)
        }
    }

    override fun onUndeliveredAnalyticsEvent(eventSnippet: EventSnippet, event: PlayerEvent) {
        switchSegment(eventSnippet) {
            it.onUndeliveredAnalyticsEvent(this, event)
        }
    }

    /**
     * Routes one event: picks the part from the snippet's position, hands over to a new listener
     * on a part change, then calls switched on the current listener with the rebased snapshot as
     * receiver. forceUpdate suppresses the replayed start sequence for the new listener.
     */
    private fun switchSegment(
        newSnapshot: EventSnippet,
        forceUpdate: Boolean = false,
        switched: EventSnippet.(AnalyticsListener) -> Unit
    ) {
        val newIndex = indexForSnapshot(newSnapshot)
        // The event is dropped entirely: no listener sees it and lastSnapshot keeps its value.
        if (newIndex < 0) {
            // position lies beyond the concatenated timeline
            return
        }
        val oldIndex = currentIndex
        var ready = false
        if (newIndex != currentIndex) {
            currentIndex = newIndex
            ready = true
            // Used only in the debug log below.
            val offset = if (currentIndex == 0) 0L else timeline[currentIndex - 1]

            // Closes the outgoing part with a snapshot rebased to it, taken before the bases below
            // are reset, so its position is clamped to that part's duration and its times still
            // count from that part's start.
            if (currentListener != null && oldIndex >= 0) {
                var oldAnalytics = snapshotForSegment(newSnapshot, oldIndex)
                // FINISHED is reported only for a move to the directly following part with no seek
                // pending; counted seeks and backward moves only reset.
                if (pendingSeekCount == 0 && oldIndex == newIndex - 1) {
                    oldAnalytics = oldAnalytics.copy(playerState = PrismPlayer.State.FINISHED)
                    currentListener?.onPlayerStateChanged(
                        oldAnalytics,
                        PrismPlayer.State.FINISHED, null
                    )
                }
                currentListener?.onReset(oldAnalytics)
            }
            // Example: entering part 1 at concatenated position 70000 with timeline [60000, ...]
            // gives 10000. On the very first switch, or when entering part 0, the snippet's own
            // initialPosition is kept.
            segmentStartMs = when {
                oldIndex < 0 || currentIndex == 0 -> newSnapshot.initialPosition
                else -> newSnapshot.currentPositionMs - timeline[currentIndex - 1]
            }
            segmentStartTime = if (oldIndex < 0) newSnapshot.startTimeMs else System.currentTimeMillis()
            Logger.debug(
                TAG, "index=#$currentIndex (previous=$oldIndex)" +
                        " $offset~${timeline[currentIndex]}/${playlist[currentIndex].durationInMsec}," +
                        " ${playlist[currentIndex].mediaMeta}"
            )

            currentListener = analyticsListenerFactory(context, playlist[currentIndex])
            // Resetting the bases here makes the new part's first snapshot report realTimeMs and
            // watchingTimeMs of 0.
            baseTimeMs = newSnapshot.realTimeMs
            baseWatchingTimeMs = newSnapshot.watchingTimeMs
            // The first part and forced switches get no replayed start, so the new listener sees
            // only the triggering callback.
            if (oldIndex == -1 || forceUpdate) {
                ready = false
            }
        }
        // Built after any switch, so it uses the new part's start position and bases.
        val segmentSnapshot = snapshotForSegment(newSnapshot)
        currentListener?.run {
            // Each listener gets the rebased snapshot before any callback, including the replayed
            // ones.
            onUpdateSnapshot(segmentSnapshot)
            // Replays a start for a part entered mid-playback: onInit as LOADING, a LOADED state
            // change, the real state if it differs, and a first frame, all before the event
            // itself.
            if (ready) {
                onInit(segmentSnapshot.copy(playerState = PrismPlayer.State.LOADING))
                onPlayerStateChanged(
                    segmentSnapshot.copy(playerState = PrismPlayer.State.LOADED),
                    PrismPlayer.State.LOADED, null
                )
                if (segmentSnapshot.playerState != PrismPlayer.State.LOADED) {
                    onPlayerStateChanged(segmentSnapshot, segmentSnapshot.playerState, null)
                }
                onRenderedFirstFrame(segmentSnapshot)
            }
            // Delivers the actual event with the rebased snapshot as receiver.
            segmentSnapshot.switched(this)
        }
        // Stored only when the event reached this point, for use by onTimelineChanged.
        lastSnapshot = segmentSnapshot
    }

    /**
     * Returns the first part whose end is at or after position, so a position equal to a boundary
     * belongs to the earlier part, and -1 past the last entry. With [60000, 150000]: 60000 gives
     * 0, 60001 gives 1, 150001 gives -1.
     */
    private fun indexForPosition(position: Long): Int {
        return timeline.indexOfFirst { position <= it }
    }

    private fun indexForSnapshot(newSnapshot: EventSnippet): Int {
        return indexForPosition(newSnapshot.currentPositionMs)
    }

    /**
     * Rewrites a snippet for one part, the current one by default: subtracts the part's start from
     * buffered and current positions and clamps both to 0 through the part duration, then replaces
     * media, duration, start time, initial position and the two elapsed times. Example: part 1
     * starting at 60000 with duration 90000 and buffered 160000 gives 90000, and current 50000
     * gives 0.
     */
    private fun snapshotForSegment(newSnapshot: EventSnippet, segmentIndex: Int = currentIndex): EventSnippet {
        val begin = if (segmentIndex == 0) 0L else timeline[segmentIndex - 1]
        val segment = playlist[segmentIndex]
        val durationMs = segment.durationInMsec
        val bufferedPositionMs = (newSnapshot.bufferedPositionMs - begin).coerceAtLeast(0)
            .coerceAtMost(durationMs)
        val currentPositionMs = (newSnapshot.currentPositionMs - begin).coerceAtLeast(0)
            .coerceAtMost(durationMs)
        return newSnapshot.copy(
            contentMedia = segment,
            durationMs = durationMs,
            bufferedPositionMs = bufferedPositionMs,
            currentPositionMs = currentPositionMs,
            startTimeMs = segmentStartTime,
            initialPosition = segmentStartMs,
            realTimeMs = newSnapshot.realTimeMs - baseTimeMs,
            watchingTimeMs = newSnapshot.watchingTimeMs - baseWatchingTimeMs
        )
    }

    companion object {
        /**
         * Log tag for the part-change debug message in switchSegment.
         */
        const val TAG = "ConcatenatedAnalytics"

        /**
         * Formats a snippet's state, initial position, times, duration and position into one line
         * for logging; the result ends with a space.
         */
        fun describe(snapshot: EventSnippet): String {
            return buildString {
                append("state=")
                append(snapshot.playerState)
                append(", initialPosition:")
                append(snapshot.initialPosition)
                append(", startTimeMs=")
                append(snapshot.startTimeMs)
                append(", watchingTimeMs=")
                append(snapshot.watchingTimeMs)
                append(", durationMs=")
                append(snapshot.durationMs)
                append(", currentPositionMs=")
                append(snapshot.currentPositionMs)
                append(" ")
            }
        }
    }
}
