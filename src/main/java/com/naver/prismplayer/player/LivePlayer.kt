/*
 * Wraps another Player for live streams and passes most calls and properties straight through to
 * it, adding time-shift handling, two playback clocks and a bridge to an ad manager. Events from
 * the wrapped player go through listeners installed in init. Seek window and seek position values
 * are moved onto the time-shifted timeline, metadata sets clock bases or is passed on to
 * registered PlaybackCallbacks, and state changes drive the clocks and the ads sink. A
 * TimeShiftAdjuster exists only while time shift is active; startTimeShift replaces it and
 * stopTimeShift or release drops it. prepare resets the clocks and subscribes to the lifecycle,
 * and release tears down listeners and ad objects.
 */
package com.naver.prismplayer.player

import galvezo.PlaybackController
import galvezo.PlaybackController.PlaybackCallback
import galvezo.PlayerHandle
import android.view.Surface
import com.naver.prismplayer.Lifecycle
import com.naver.prismplayer.Media
import com.naver.prismplayer.MediaStream
import com.naver.prismplayer.MediaStreamProtocol
import com.naver.prismplayer.live.DefaultTimeShiftAdjuster
import com.naver.prismplayer.live.TimeShiftAdjuster
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.metadata.Metadata
import com.naver.prismplayer.metadata.NmssTimestamp
import com.naver.prismplayer.metadata.PrivFrame
import com.naver.prismplayer.player.audio.AudioEffect
import com.naver.prismplayer.utils.Stopwatch
import com.naver.prismplayer.utils.formatTime
import com.naver.prismplayer.videoadvertise.AdEvent
import com.naver.prismplayer.videoadvertise.AdEventImpl
import com.naver.prismplayer.videoadvertise.AdPlayerControl
import com.naver.prismplayer.videoadvertise.AdsEventSink
import com.naver.prismplayer.videoadvertise.AdsManager
import com.naver.prismplayer.videoadvertise.AdsManagerLoadedEvent
import com.naver.prismplayer.videoadvertise.StreamDisplayContainer
import com.naver.prismplayer.videoadvertise.onDisplayContainerChanged
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.math.abs

/**
 * Live wrapper around player: timeShiftEnabled sets the starting value of liveEdgeActive, openTime
 * is the wall-clock base used by the PDT clock, and adPlayerControl is kept only through a weak
 * reference.
 */
internal class LivePlayer(
    private val player: Player,
    private val timeShiftEnabled: Boolean,
    private val openTime: Long,
    adPlayerControl: AdPlayerControl?,
    private var adsParams: StreamDisplayContainer?
) : Player, AdPlayerControl.Listener {
    companion object {
        const val TAG = "LivePlayer"

        // marker for a clock whose base has not been set yet
        private const val TIME_UNSET = Player.PlayerConstants.TIME_UNSET
    }

    /**
     * Installs this wrapper's handlers on the wrapped player, replacing any listeners it had, so
     * each inner event is handled here before the (possibly rewritten) event reaches this
     * wrapper's own eventListener.
     */
    init {
        Logger.error(TAG, "init: $this, openTime: ${openTime.formatTime()}")
        player.eventListener = { event ->
            var dispatched = event
            when (event) {
                is PlayerEvent2.Metadata -> dispatchMetadata(event.metadata)
                is PlayerEvent2.StateChanged -> onPlayerStateChanged(event.state)
                is PlayerEvent2.SeekWindow -> {
                    // Both clocks move by the window length (end minus start); for example, a
                    // window from 100,000 to 160,000 adds 60,000 to each clock offset.
                    adjustPlaybackOffset(event.end, event.start)
                    if (isTimeShiftActive) {
                        // report positions on the time-shifted live timeline
                        val diff = currentPosition - player.currentPosition
                        // The player's own window is moved by the same gap as currentPosition.
                        // With duration 3,600,000, timeShift 20,000 and player.currentPosition
                        // 60,000, diff is 3,520,000, so a window from 0 to 60,000 is reported as
                        // 3,520,000 to 3,580,000.
                        dispatched = PlayerEvent2.SeekWindow(event.start + diff, event.end + diff)
                    }
                }
                is PlayerEvent2.SeekPosition -> {
                    if (isTimeShiftActive) {
                        val diff = currentPosition - player.currentPosition
                        dispatched = PlayerEvent2.SeekPosition(event.position + diff)
                    }
                }
                is PlayerEvent2.LiveStatusChanged -> setBroadcastEnded(event.status)
                is PlayerEvent2.TimelineChanged -> onTimelineChanged()
                is PlayerEvent2.Latency -> onLiveLatencyChanged(event.liveLatencyMode)
                else -> Unit
            }
            eventListener?.invoke(dispatched)
        }
        // PlayerEvent traffic from the wrapped player feeds load-completed and discontinuity
        // notices to the adjuster, if one exists, before reaching this wrapper's errorListener.
        player.errorListener = { event ->
            when (event) {
                is PlayerEvent.LoadCompleted -> timeShiftAdjuster?.onLoadCompleted()
                is PlayerEvent.PositionDiscontinuity -> timeShiftAdjuster?.onPositionDiscontinuity(event.reason)
                else -> Unit
            }
            errorListener?.invoke(event)
        }
    }

    override val isMuted: Boolean
        get() = player.isMuted

    override val audioTracks: Set<AudioEffect>?
        get() = player.audioTracks

    override fun setAudioTracks(value: Set<AudioEffect>?) {
            player.setAudioTracks(value)
        }
    override val isReleased: Boolean
        get() = player.isReleased
    override val lastError: Throwable?
        get() = player.lastError
    override val videoWidth: Int?
        get() = player.videoWidth
    override val videoHeight: Int?
        get() = player.videoHeight
    override val bufferedDuration: Long
        get() = player.bufferedDuration
    override val trackLanguages: Map<Int, String?>
        get() = player.trackLanguages
    override val speed: Float
        get() = player.speed
    override val pitch: Float
        get() = player.pitch
    override var state: Player.State
        get() = player.state
        set(value) {
            player.state = value
        }
    override var timeline: PlaybackParams
        get() = player.timeline
        set(value) {
            player.timeline = value
        }
    override val volume: Float
        get() = player.volume
    override val duration: Long
        get() = player.duration
    override val currentTime: Long
        get() = player.currentTime
    /**
     * Prefers the clock set from NmssTimestamp metadata; when that clock has no base yet, the
     * openTime-based clock is used, which can itself still be TIME_UNSET.
     */
    override val bufferedPosition: Long
        get() {
            val tsPosition = tsClock.position
            val pdtPosition = pdtClock.position
            return when {
                tsPosition != TIME_UNSET -> tsPosition
                else -> pdtPosition
            }
        }
    override val position: Long
        get() = player.position
    /**
     * While time shift is active, the position is counted back from the end of the content by the
     * adjuster's shift, not read from the player.
     */
    override val currentPosition: Long
        get() = if (!isTimeShiftActive) {
            player.currentPosition
        } else {
            duration - timeShift
        }

    /**
     * timeShift returns 0 whenever time shift is inactive, so this is also true in that case.
     */
    val isAtLiveEdge: Boolean
        get() = timeShift == 0L

    /**
     * Every live-only branch here (clock offsets, time shift, ads sink state, player handle) is
     * gated on this value.
     */
    val isLiveContent: Boolean
        get() = !isMuted

    val isTimeShiftActive: Boolean
        get() = isLiveContent && timeShiftEnabled && liveEdgeActive

    override var surface: Surface?
        get() = player.surface
        set(value) {
            player.surface = value
        }

    override val playbackState: MediaStream?
        get() = player.playbackState

    override val videoSize: PlaybackRequest?
        get() = player.videoSize

    override val isPlaying: Boolean
        get() = player.isPlaying

    override fun isTrackSelected(index: Int): Boolean {
        return player.isTrackSelected(index)
    }

    override fun setPlayerBuilder(playerBuilder: Player.PlayerBuilder?) {
        player.setPlayerBuilder(playerBuilder)
    }

    override fun setLooping(looping: Boolean) {
        player.setLooping(looping)
    }

    /**
     * New clock instances drop any base and offset from an earlier session. The previous lifecycle
     * subscription is run first, so repeated prepare calls keep only one subscription.
     */
    override fun prepare(
        mediaStreamSource: PlaybackRequest,
        playbackParams: PlaybackParams,
        autoPlay: Boolean
    ) {
        Logger.error(TAG, "prepare:")
        tsClock = PlaybackClock()
        pdtClock = PlaybackClock()
        inBackground = Lifecycle.current().isInBackground
        lifecycleUnsubscribe?.run()
        lifecycleUnsubscribe = Lifecycle.subscribe {
            inBackground = Lifecycle.current().isInBackground
        }
        player.prepare(mediaStreamSource, playbackParams, autoPlay)
        // Ad setup happens only when both the display container and the weakly held ad control are
        // still present; the container gets galveZoCallback as its adSession before the settings
        // are applied.
        adsParams?.let { params ->
            adsManagerRef.get()?.also {
                it.addAdsLoadedListener(this@LivePlayer)
                params.adSession = galveZoCallback
                it.setAdsLoaderSettings(params)
            }
        }
    }

    /**
     * The delta is added to both clocks; the offset setter clamps a negative result so offset plus
     * base cannot drop below zero.
     */
    private fun adjustPlaybackOffset(position: Long, previousPosition: Long) {
        if (!isLiveContent) {
            return
        }
        val offsetDia = position - previousPosition
        tsClock.offset += offsetDia
        pdtClock.offset += offsetDia
    }

    /**
     * Resuming while buffering behind the live edge first notifies the callbacks and seeks to
     * Long.MAX_VALUE, which seekTo treats as end of content. The play flag is always forwarded
     * afterwards.
     */
    private fun handlePauseState(playWhenReady: Boolean) {
        if (playWhenReady && state.isBuffering && !isReleased && isLiveContent && !liveEdgeActive) {
            notifyPlaybackPaused()
            seekTo(Long.MAX_VALUE)
        }
        player.setPlayWhenReady(playWhenReady)
    }

    /**
     * PREPARING and FINISHED notify the callbacks. With time shift active, the adjuster gets the
     * state and a LIVE_EDGE custom event is posted; for live content, the ads sink and both clocks
     * follow whether the state is PLAYING.
     */
    private fun onPlayerStateChanged(state: Player.State) {
        if (state == Player.State.PREPARING || state == Player.State.FINISHED) {
            notifyPlaybackPaused()
        }
        if (isTimeShiftActive) {
            timeShiftAdjuster?.onPlaybackStateChanged(state)
            player.postCustomEvent("LIVE_EDGE", isAtLiveEdge)
        }
        if (isLiveContent) {
            (adsManager as? AdsEventSink)?.setPlaying(state == Player.State.PLAYING)
            updateClockState(state)
        }
    }

    /**
     * Ignored while muted or while the player is IDLE or FINISHED.
     */
    override fun setTrackLanguage(trackType: Int, language: String?) {
        if (isMuted) {
            return
        }
        if (state == Player.State.IDLE || state == Player.State.FINISHED) {
            return
        }
        if (isTimeShiftActive) {
            player.postCustomEvent("LIVE_EDGE", isAtLiveEdge)
        }
        player.setTrackLanguage(trackType, language)
    }

    private fun onTimelineChanged() {
        Logger.error(TAG, "onTimeLineChanged: ${if (isMuted) "AD" else "LIVE"}")
        startTimeShift()
    }

    /**
     * Calls onPlaybackStarted on every registered callback. Used on stop, on seeks, on PREPARING
     * or FINISHED states and when moving to the background.
     */
    private fun notifyPlaybackPaused() {
        for (playerCallback in playerCallbacks) {
            playerCallback.onPlaybackStarted()
        }
    }

    /**
     * Repeated values are ignored; only true reaches the adjuster, and null restores the unknown
     * state during release.
     */
    private fun setBroadcastEnded(isEnded: Boolean?) {
        if (broadcastEnded == isEnded) return
        broadcastEnded = isEnded
        if (isEnded == true) {
            timeShiftAdjuster?.onBroadcastEnded()
        }
    }

    /**
     * Keeps the loaded manager, listens for its ad events and initialises it. If the event's
     * container differs from the one held here, the manager is switched to the held container.
     */
    override fun onEvent(adsManagerLoadedEvent: AdsManagerLoadedEvent) {
        adsManagerLoadedEvent.adsManager?.let {
            adsManager = it
            it.addAdEventListener(adEventListener)
            it.init()

            val adsParams = adsManagerLoadedEvent.adsContainer as? StreamDisplayContainer
            if (null != adsParams && adsParams != this.adsParams) {
                it.onDisplayContainerChanged(this.adsParams)
            }
        }
    }

    /**
     * Only real changes are handled; entering the background notifies the callbacks, and while
     * true, PrivFrame metadata is not delivered.
     */
    private var inBackground: Boolean = Lifecycle.current().isInBackground
        set(value) {
            if (field == value) return
            field = value
            if (value) {
                notifyPlaybackPaused()
            }
        }

    override fun setVolume(volume: Float) {
        player.setVolume(volume)
    }

    /**
     * Stores the new container and, if a manager is already loaded, passes it on at once;
     * otherwise onEvent applies it when the manager arrives.
     */
    private fun setStreamDisplayContainer(adsParams: StreamDisplayContainer?) {
        this.adsParams = adsParams
        adsManager?.let {
            it.onDisplayContainerChanged(adsParams)
        }
    }

    /**
     * Any running adjuster is stopped first, so at most one exists. Its PositionProvider reads the
     * wrapped player's raw duration and position, not the shifted values this class reports.
     */
    private fun startTimeShift() {
        stopTimeShift()
        if (isTimeShiftActive) {
            Logger.error(TAG, "init TimeShiftAdjuster")
            timeShiftAdjuster = DefaultTimeShiftAdjuster(20000L).also {
                it.start(object : TimeShiftAdjuster.PositionProvider {
                    override val duration: Long get() = player.duration
                    override val position: Long get() = player.position
                })
            }
        }
    }

    override var eventListener: ((PlayerEvent2) -> Unit)? = null

    private fun stopTimeShift() {
        timeShiftAdjuster?.stop()
        timeShiftAdjuster = null
    }

    /**
     * Any request at or beyond duration becomes Long.MAX_VALUE. Without an active time shift, the
     * request goes to the player unchanged apart from that.
     */
    override fun seekTo(position: Long) {
        var seekPosition = position
        if (seekPosition >= duration) {
            //end of contents
            seekPosition = Long.MAX_VALUE
        }
        if (isTimeShiftActive) {
            if (!isReleased) {
                notifyPlaybackPaused()
            }
            // A live-edge request does nothing when the shift is already 0; otherwise the adjuster
            // is told a 0 offset and the player receives Long.MAX_VALUE.
            if (seekPosition == Long.MAX_VALUE) {
                if (isAtLiveEdge) {
                    Logger.warn(TAG, "seekTo: skip (already playing in edge)")
                    return
                }
                timeShiftAdjuster?.onSeekBy(0L)
            } else {
                // Translate the request from the shifted timeline to the player's own timeline.
                // With duration 3,600,000 and timeShift 20,000, currentPosition is 3,580,000;
                // seeking to 3,570,000 gives offset -10,000, and with player.currentPosition 60,000
                // the player seeks to 50,000.
                val offset = seekPosition - currentPosition
                timeShiftAdjuster?.onSeekBy(offset)
                seekPosition = offset + player.currentPosition
            }
        }

        player.seekTo(seekPosition)
    }

    /**
     * Ignored for non-live content or when time shift is disabled, and a no-op when the value is
     * unchanged; otherwise it starts or stops the adjuster.
     */
    fun setLiveEdgeActive(liveEdgeActive: Boolean) {
        if (!isLiveContent || !timeShiftEnabled) {
            return
        }
        if (this.liveEdgeActive == liveEdgeActive) return

        this.liveEdgeActive = liveEdgeActive
        if (liveEdgeActive) {
            startTimeShift()
        } else {
            stopTimeShift()
        }
    }

    /**
     * null means no live status has been received yet.
     */
    private var broadcastEnded: Boolean? = null

    private var playerEventListener: ((PlayerEvent) -> Unit)? = null

    /**
     * A copy-on-write set lets notify and dispatch iterate while callbacks are added or removed
     * through galveZoCallback; adding the same callback twice keeps one entry.
     */
    private val playerCallbacks = CopyOnWriteArraySet<PlaybackCallback>()

    /**
     * Held weakly, so once the ad control is gone, prepare skips ad setup and release skips
     * listener removal.
     */
    private val adsManagerRef = WeakReference(adPlayerControl)

    /**
     * Given to the ad container as its adSession: the other side registers callbacks here and
     * reads playback position, while play and pause have no effect.
     */
    private val galveZoCallback: PlaybackController = object : PlaybackController {
        override fun addCallback(playerCallback: PlaybackCallback) {
            playerCallbacks.add(playerCallback)
        }

        override fun removeCallback(playerCallback: PlaybackCallback) {
            playerCallbacks.remove(playerCallback)
        }

        override fun play() {
            // do nothing
        }

        override fun pause() {
            // do nothing
        }

        // Reports the wrapped player's raw position, time and duration, or PlayerHandle.EMPTY when
        // isLiveContent is false.
        override fun getPlayerHandle(): PlayerHandle {
            if (!isLiveContent) {
                return PlayerHandle.EMPTY
            }
            return PlayerHandle(
                player.currentPosition,
                player.currentTime,
                player.duration
            )
        }
    }

    private var timeShiftAdjuster: TimeShiftAdjuster? = null

    private var adsManager: AdsManager? = null

    /**
     * Each ad event is passed on as PlayerEvent2.AdStatus through this wrapper's eventListener.
     */
    private val adEventListener = object : AdEvent.AdEventListener {
        override fun onAdEvent(adEvent: AdEvent) {
            eventListener?.invoke(PlayerEvent2.AdStatus(adEvent))
        }

    }

    /**
     * STREAM_AD_CONTAINER_CHANGED is handled here and returns without reaching the wrapped player;
     * SEND_AD_EVENT is sent to the ads sink and then also forwarded. The sink accepts an AdEvent
     * as is or an AdEventType wrapped in AdEventImpl; other userData is ignored.
     */
    override fun performAction(action: Action) {
        if ("STREAM_AD_CONTAINER_CHANGED" == action.name) {
            setStreamDisplayContainer(action.userData as? StreamDisplayContainer)
            return
        }

        if ("SEND_AD_EVENT" == action.name) {
            val adsEventSink = adsManager as? AdsEventSink
            val userObject = action.userData
            if (userObject is AdEvent) {
                adsEventSink?.sendAdEvent(userObject)
            } else if (userObject is AdEvent.AdEventType && adsEventSink != null) {
                adsEventSink.sendAdEvent(AdEventImpl(userObject))
            }
        }

        player.performAction(action)
    }

    override fun getExtra(key: String): Any? {
        return player.getExtra(key)
    }

    /**
     * 0 when time shift is inactive or no adjuster exists yet.
     */
    override val timeShift: Long
        get() {
            return if (isTimeShiftActive) {
                timeShiftAdjuster?.timeShift ?: 0L
            } else {
                0L
            }
        }

    /**
     * Backed by playerEventListener, which the handler installed in init calls after its own work.
     */
    override var errorListener: ((PlayerEvent) -> Unit)?
        get() = playerEventListener
        set(listener) {
            this.playerEventListener = listener
        }

    override fun setError(error: Throwable?) {
        player.setError(error)
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        handlePauseState(playWhenReady)
    }

    override fun setSpeed(speed: Float) {
        player.setSpeed(speed)
    }

    /**
     * With time shift active, a LIVE_EDGE custom event is posted before the track change is
     * forwarded.
     */
    override fun setTrackEnabled(trackType: Int, enabled: Boolean) {
        if (isTimeShiftActive) {
            player.postCustomEvent("LIVE_EDGE", isAtLiveEdge)
        }
        player.setTrackEnabled(trackType, enabled)
    }

    override fun setPlaybackState(mediaStream: MediaStream?) {
        player.setPlaybackState(mediaStream)
    }

    /**
     * Drops the lifecycle subscription; a later prepare subscribes again.
     */
    override fun stop() {
        lifecycleUnsubscribe?.run()
        lifecycleUnsubscribe = null
        notifyPlaybackPaused()
        player.stop()
    }

    /**
     * Internal teardown runs before the wrapped player's eventListener is cleared and it is
     * released, so no further PlayerEvent2 reaches this wrapper.
     */
    override fun release() {
        Logger.error(TAG, "release:")
        releaseInternal()
        player.eventListener = null
        player.release()
    }

    /**
     * Resets the ad, broadcast and time-shift state, and sets liveEdgeActive back to its starting
     * value so a reused wrapper begins as when constructed.
     */
    private fun releaseInternal() {
        lifecycleUnsubscribe?.run()
        lifecycleUnsubscribe = null
        playerCallbacks.clear()
        adsManagerRef.get()?.removeAdsLoadedListener(this)
        adsManager?.removeAdEventListener(adEventListener)
        adsManager?.release()
        adsManager = null
        setBroadcastEnded(null)

        timeShiftAdjuster?.stop()
        timeShiftAdjuster = null
        liveEdgeActive = timeShiftEnabled
    }

    private var liveEdgeActive = timeShiftEnabled

    /**
     * tsClock takes its base from NmssTimestamp PTS values; pdtClock takes its base from the
     * openTime estimate in updateClockState.
     */
    private var tsClock = PlaybackClock()
    private var pdtClock = PlaybackClock()

    private var lifecycleUnsubscribe: Runnable? = null

    /**
     * Both clocks run only in PLAYING. The PDT base is recomputed on each move to PLAYING when
     * openTime is positive, and both positions are then reported as OffsetChanged.
     */
    private fun updateClockState(state: Player.State) {
        val isPlaying = state == Player.State.PLAYING
        tsClock.isPlaying = isPlaying
        pdtClock.isPlaying = isPlaying

        if (isPlaying && openTime > 0L) {
            val elapsedTime = System.currentTimeMillis() - openTime
            // Estimates the wall-clock base from openTime. With 4,000,000 ms elapsed since
            // opening, duration 3,600,000 and currentPosition 3,580,000, the base becomes
            // 3,980,000; when elapsed time is within the duration, currentPosition is used as is.
            pdtClock.base = if (elapsedTime > duration) {
                elapsedTime - duration + currentPosition
            } else {
                currentPosition
            }
            Logger.error(TAG, "UTC timestamp updated: ${pdtClock.base.formatTime()}")
            errorListener?.invoke(PlayerEvent.OffsetChanged(tsClock.position, pdtClock.position))
        }
    }

    /**
     * Live edge is switched off only for LOW_LATENCY mode over DASH; every other combination
     * switches it on.
     */
    private fun onLiveLatencyChanged(liveLatencyMode: LiveLatencyMode) {
        Logger.error(TAG, "onLiveLatencyChanged: liveLatencyMode=$liveLatencyMode")
        val liveEdgeActive = liveLatencyMode != LiveLatencyMode.LOW_LATENCY || playbackState?.protocol != MediaStreamProtocol.DASH
        setLiveEdgeActive(liveEdgeActive)
    }

    /**
     * Only NmssTimestamp and PrivFrame entries are acted on; other metadata types are skipped.
     */
    private fun dispatchMetadata(metadata2List: List<Metadata>) {
        for (metadata2 in metadata2List) {
            when (metadata2) {
                is NmssTimestamp -> {
                    // Invalid timestamps leave the clock untouched; a valid one resets the tsClock
                    // offset to 0 through the base setter.
                    if (metadata2.valid) {
                        tsClock.base = metadata2.currentPts
                        errorListener?.invoke(
                            PlayerEvent.OffsetChanged(tsClock.position, pdtClock.position)
                        )
                    }
                }
                is PrivFrame -> {
                    // Frames are dropped when nobody is registered or the app is in the
                    // background.
                    if (playerCallbacks.isEmpty() || inBackground) {
                        continue
                    }
                    // The bytes are decoded as UTF-8; if decoding throws, the frame is dropped,
                    // otherwise every callback receives the owner and the text.
                    runCatching {
                        String(metadata2.bytes)
                    }.getOrNull()?.let { message ->
                        playerCallbacks.forEach { callback ->
                            callback.onMessage(metadata2.owner, message)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each getCurrentPlayer call builds a new wrapped player and a new LivePlayer, enabling time
     * shift from the media's isTimeMachine flag and using its startTime as openTime.
     */
    class Factory(
        private val playerFactory: Player.PlayerBuilder,
        private val media: Media,
        private val adPlayerControl: AdPlayerControl?,
        private val adsParams: StreamDisplayContainer?
    ) : PlayerWrapper {
        override fun getCurrentPlayer(): Player? {
            return LivePlayer(
                playerFactory.build(),
                media.mediaMeta.isTimeMachine,
                media.mediaMeta.startTime,
                adPlayerControl,
                adsParams
            )
        }

        override fun getDefaultPlayerProvider(): Player.PlayerBuilder = playerFactory

        override fun build(): Player = PlayerWrapper.PlayerWrapperDefaults.getPlayerDefault(this)

        override fun build(playbackRequest: PlaybackRequest?): Player =
            PlayerWrapper.PlayerWrapperDefaults.getPlayerWithDefault(this, playbackRequest)
    }

    /**
     * Clock that advances from a base timestamp while playback is running.
     */
    class PlaybackClock {
        val stopwatch = Stopwatch()

        /**
         * Setting a base calls start(true), pauses again if not playing and clears the offset, so
         * earlier offsets do not carry across a new base.
         */
        var base: Long = TIME_UNSET
            set(value) {
                field = value
                stopwatch.start(true)
                if (!isPlaying) {
                    stopwatch.pause()
                }
                offset = 0L
            }

        var isPlaying: Boolean = false
            set(value) {
                field = value
                if (value) {
                    stopwatch.start()
                } else {
                    stopwatch.pause()
                }
            }

        /**
         * A negative offset whose size reaches the base is clamped to -base; with base 30,000, an
         * offset of -50,000 becomes -30,000, so position starts from 0 plus elapsed time.
         */
        var offset: Long = 0L
            set(value) {
                var newOffset = value
                if (newOffset < 0L && abs(newOffset) >= base) {
                    newOffset = -base
                }
                field = newOffset
                stopwatch.start(true)
                if (!isPlaying) {
                    stopwatch.pause()
                }
            }

        /**
         * Sum of offset, base and stopwatch time; with base 1,000,000, offset 60,000 and 5,000
         * elapsed, position is 1,065,000. It stays TIME_UNSET until a base is set.
         */
        val position: Long
            get() = if (base != TIME_UNSET) {
                offset + (base + stopwatch.elapsedTime)
            } else {
                TIME_UNSET
            }
    }
}
