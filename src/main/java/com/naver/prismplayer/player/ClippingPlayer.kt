/*
 * Wraps another Player so that playback covers only a window of its source, from startMs to endMs.
 * Most members pass straight through to the wrapped player. initListeners intercepts the source's
 * events: on track selection it seeks to the clip start, replays any seek requested earlier, and
 * arms a PositionTrigger that stops playback and reports FINISHED once the clip length is reached.
 * Positions, durations and seeks are shifted between clip time and source time by startMs. prepare
 * installs the listeners, and stop and release detach them. ClippingPlayerFactory checks a Clip
 * and builds the wrapper around a player from its builder.
 */
package com.naver.prismplayer.player

import android.view.Surface
import com.naver.prismplayer.Clip
import com.naver.prismplayer.MediaStream
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.Player.State
import com.naver.prismplayer.player.audio.AudioEffect
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.properties.Delegates

// Long.MIN_VALUE as endMs means the clip runs to the end of the source
class ClippingPlayer private constructor(private val player: Player, private val startMs: Long = 0, private val endMs: Long = Long.MIN_VALUE) :
        Player {

    companion object {
        const val TAG = "ClippingPlayer"

        const val DEFAULT_INTERVAL_MS = 500L
    }

    /**
     * Created only on an unmuted TrackSelected event, and only when endMs is set and greater than
     * startMs. reset disposes it.
     */
    private var clipTrigger: PositionTrigger? = null

    // Long.MIN_VALUE + 1 marks that no seek is pending
    private var pendingSeek: Long = Long.MIN_VALUE + 1
    /**
     * Set by the first unmuted TrackSelected event and cleared by reset. While false, seekTo only
     * records pendingSeek, and position reports raw source time.
     */
    private var started = false

    /**
     * Only a non-null error is forwarded as a Failure event, so clearing it stays silent.
     */
    override var lastError: Throwable? = null
        set(value) {
            field = value
            if (value != null) {
                eventListener?.invoke(PlayerEvent2.Failure(value))
            }
        }

    /**
     * Emits StateChanged only on a real change, so repeated source states are not echoed.
     */
    override var state: State by Delegates.observable(State.IDLE) { _, old, new ->
        if (old != new) {
            eventListener?.invoke(PlayerEvent2.StateChanged(new))
        }
    }

    /**
     * Fires only on the false-to-true edge. It reports the clip length from bufferedDuration next
     * to the full source duration.
     */
    private var playingClipping: Boolean by Delegates.observable(false) { _, old, new ->
        if (old != new && new) {
            errorListener?.invoke(PlayerEvent.RangeChanged(bufferedDuration, player.duration))
        }
    }

    override var eventListener: ((PlayerEvent2) -> Unit)? = null
    override var errorListener: ((PlayerEvent) -> Unit)? = null

    init {
        Logger.error(TAG, "init: $this")
    }

    fun isPlayingClipping() = playingClipping

    private fun initListeners() {
        // Every source event passes through here, and the trigger sees it after this wrapper has
        // updated its own state.
        player.eventListener = {
            when (it) {
                is PlayerEvent2.TrackSelected -> {
                    eventListener?.invoke(it)
                    if (!isMuted) {
                        started = true
                        // This seek passes the raw value, because startMs is already a source
                        // position and must not be shifted again.
                        if (startMs > 0) {
                            seekInClip(startMs, false)
                        }
                        // The MIN_VALUE + 1 marker is negative, so it is skipped here. A pending
                        // seek to 0 is also dropped, because the clip start seek above already
                        // covers it.
                        if (pendingSeek > 0) {
                            seekInClip(pendingSeek, true)
                            pendingSeek = Long.MIN_VALUE + 1
                        }

                        // With startMs 10000 and endMs 40000 this is 30000. The trigger compares
                        // it against this wrapper's clip-relative currentPosition, so it fires at
                        // source time 40000.
                        val resolvedDuration = endMs - startMs
                        if (endMs != Long.MIN_VALUE && resolvedDuration > 0) {
                            Logger.error(TAG, "TimelineChanged resolvedDuration = $resolvedDuration")
                            // Passing this, not the source player, makes the trigger poll
                            // clip-relative positions.
                            clipTrigger = PositionTrigger(this, resolvedDuration) {
                                stop()
                                state = State.FINISHED
                            }
                        }
                    }
                }
                is PlayerEvent2.StateChanged -> {
                    if (it.state == State.PLAYING && started) {
                        // A clip that starts at or past the source's end is rejected only when
                        // PLAYING is first seen after the start.
                        if (startMs >= player.duration) {
                            stop()
                            lastError = PlayerErrorCode.invalidState.createException("startMs >= player.duration")
                            state = State.IDLE
                        } else {
                            playingClipping = true
                            state = it.state
                        }
                    } else {
                        state = it.state
                    }
                }
                is PlayerEvent2.SeekPosition -> {
                    // The source's seek position is replaced with this wrapper's currentPosition,
                    // so listeners see clip time.
                    eventListener?.invoke(PlayerEvent2.SeekPosition(currentPosition))
                }
                is PlayerEvent2.Failure -> {
                    lastError = it.error
                }
                else -> {
                    eventListener?.invoke(it)
                }
            }
            clipTrigger?.onEvent(it)
        }

        player.errorListener = {
            errorListener?.invoke(it)
        }
    }

    private fun clearListeners() {
        player.eventListener = null
        player.errorListener = null
    }

    override val playbackState: MediaStream?
        get() = player.playbackState

    override fun setPlaybackState(stream: MediaStream?) {
            player.setPlaybackState(stream)
        }

    override fun setLooping(looping: Boolean) {
        player.setLooping(looping)
    }

    override val currentTime: Long
        get() = player.currentTime

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        player.setPlayWhenReady(playWhenReady)
    }

    override fun isTrackSelected(index: Int): Boolean {
        return player.isTrackSelected(index)
    }

    override fun setTrackLanguage(trackIndex: Int, lang: String?) {
        player.setTrackLanguage(trackIndex, lang)
    }

    override fun setTrackEnabled(trackIndex: Int, enabled: Boolean) {
        player.setTrackEnabled(trackIndex, enabled)
    }

    override val videoSize: PlaybackRequest?
        get() = player.videoSize

    override val videoWidth: Int?
        get() = player.videoWidth

    /**
     * Before the start, only the latest requested position is kept, and it is applied once the
     * tracks are selected.
     */
    override fun seekTo(position: Long) {
        if (!started) {
            pendingSeek = position
            return
        }
        seekInClip(position, true)
    }

    override val audioTracks: Set<AudioEffect>?
        get() = player.audioTracks

    override fun setAudioTracks(value: Set<AudioEffect>?) {
            player.setAudioTracks(value)
        }

    override val isMuted: Boolean
        get() = player.isMuted

    override val bufferedPosition: Long
        get() = player.bufferedPosition

    override val trackLanguages: Map<Int, String?>
        get() = player.trackLanguages

    override fun setPlayerBuilder(factory: Player.PlayerBuilder?) {
        player.setPlayerBuilder(factory)
    }

    /**
     * Reports the clip length unless the source reports muted, in which case it gives the full
     * source duration.
     */
    override val duration: Long
        get() = if (isMuted) player.duration else bufferedDuration

    override val videoHeight: Int?
        get() = player.videoHeight

    override var timeline: PlaybackParams
        get() = player.timeline
        set(value) {
            player.timeline = value
        }

    /**
     * Clip time while not muted. For example, a source position of 12000 with startMs 10000 reads
     * as 2000.
     */
    override val currentPosition: Long
        get() = if (isMuted) player.currentPosition else position

    override var surface: Surface?
        get() = player.surface
        set(value) {
            player.surface = value
        }

    override fun prepare(mediaStreamSource: PlaybackRequest, playbackParams: PlaybackParams, prepareDrm: Boolean) {
        // reset clears the old listeners and trigger, so it must run before initListeners installs
        // fresh ones.
        reset()
        initListeners()
        player.prepare(mediaStreamSource, playbackParams, prepareDrm)
    }

    override val isReleased: Boolean
        get() = player.isReleased

    /**
     * For a fixed end, startMs 10000 and endMs 40000 give 30000. For an open end, startMs 10000
     * with the source at 25000 gives 15000. Both results are floored at 0.
     */
    override val bufferedDuration: Long
        get() = when {
            endMs != Long.MIN_VALUE && endMs > 0 -> (endMs - startMs).coerceAtLeast(0)
            endMs == Long.MIN_VALUE && startMs > 0 -> (player.bufferedDuration - startMs).coerceAtLeast(0)
            else -> player.bufferedDuration
        }

    override val speed: Float
        get() = player.speed

    override fun setSpeed(value: Float) {
            player.setSpeed(value)
        }

    override val pitch: Float
        get() = player.pitch

    override val volume: Float
        get() = player.volume

    override fun setVolume(volume: Float) {
        player.setVolume(volume)
    }

    override fun setError(error: Throwable?) {
        lastError = error
    }

    override val isPlaying: Boolean
        get() = player.isPlaying

    /**
     * When isFinalApplied is false, pos is taken as a source position. When true, it is clip time
     * and is shifted by startMs.
     */
    private fun seekInClip(pos: Long, isFinalApplied: Boolean) {
        if (!isFinalApplied) {
            player.seekTo(pos)
        } else {
            player.seekTo(pos.toSourcePosition())
        }
    }

    private fun reset() {
        // The source listeners are detached last, so no events are forwarded after this point.
        started = false
        playingClipping = false
        clipTrigger?.reset()
        clipTrigger = null

        clearListeners()
    }

    override fun release() {
        // Listeners are detached before the source is released, so events produced by the release
        // are not forwarded.
        reset()
        player.release()
    }

    override fun stop() {
        // The source stops first while listeners are still attached, and the wrapper state is
        // cleared afterwards.
        player.stop()
        reset()
    }

    override fun getExtra(key: String): Any? {
        return player.getExtra(key)
    }

    /**
     * After the start, the source position is shifted into clip time, so 12000 with
     * startMs 10000 reads as 2000. Otherwise the raw source position is returned.
     */
    override val position: Long
        get() = if (startMs > 0 && started) (player.position - startMs).coerceAtLeast(0) else player.position

    /**
     * Maps clip time to source time. For example, 2000 with startMs 10000 becomes 12000.
     */
    private fun Long.toSourcePosition(): Long {
        return if (startMs > 0) this + startMs else this
    }

    override fun performAction(action: Action) {
        player.performAction(action)
    }

    override val timeShift: Long
        get() = player.timeShift

    // Runs the action once the player position reaches triggerPositionMs, polling while playing
    class PositionTrigger(private val player: Player,
                          private val triggerPositionMs: Long,
                          private val intervalMs: Long = DEFAULT_INTERVAL_MS,
                          private var action: () -> Unit) {
        /**
         * Makes the action run at most once until reset clears it.
         */
        private val fired = AtomicBoolean(false)

        private var timerDisposable: Disposable? = null

        /**
         * A position of 0 or less never fires. The action runs before fired is set, so a reentrant
         * call from inside the action could run it again.
         */
        fun checkPosition(position: Long) {
            if (position > 0 && triggerPositionMs <= position && !fired.get()) {
                action()
                fired.set(true)
            }
        }

        fun reset() {
            cancelTimer()
            fired.set(false)
        }

        /**
         * Polling runs only while the player reports PLAYING and not muted, and any other state
         * stops it. A SeekWindow event checks the position once, so seeking past the end fires the
         * action without waiting for the timer.
         */
        fun onEvent(event: PlayerEvent2) {
            when (event) {
                is PlayerEvent2.StateChanged -> {
                    when (event.state) {
                        State.PLAYING -> {
                            if (player.isMuted) return
                            startTimer()
                        }
                        else -> cancelTimer()
                    }
                }
                is PlayerEvent2.SeekWindow -> {
                    if (player.isMuted) return
                    checkPosition(player.currentPosition)
                }
                else -> {}
            }
        }

        fun cancelTimer() {
            timerDisposable?.dispose()
            timerDisposable = null
        }

        /**
         * Any earlier timer is cancelled first so only one interval runs. The zero initial delay
         * checks the position at once, then every intervalMs on the main thread.
         */
        fun startTimer() {
            cancelTimer()
            timerDisposable = Observable.interval(0, intervalMs, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe {
                        checkPosition(player.currentPosition)
                    }
        }
    }

    /**
     * clipDuration, when positive and shorter than the clip end, replaces the fixed end with an
     * open end.
     */
    class ClippingPlayerFactory(private val playerFactory: Player.PlayerBuilder, private val clip: Clip?, private val clipDuration: Long) : PlayerWrapper {
        @Throws(PrismPlayerException::class)
        override fun getCurrentPlayer(): Player? {
            // no clip, no player
            val source = clip ?: return null

            // Negative starts and ends are clamped to 0, but MIN_VALUE keeps its meaning as an
            // open end.
            val start = source.startMs
            val end = source.endMs
            val duration = clipDuration

            val startMs = start.coerceAtLeast(0)
            var endMs = if (end != Long.MIN_VALUE) end.coerceAtLeast(0) else end
            // For example, clipDuration 30000 with end 45000 makes the clip run to the end of the
            // source. A clipDuration of 0 or less leaves endMs unchanged.
            if (duration in 1..(endMs - 1)) endMs = Long.MIN_VALUE

            // Rejects empty or inverted windows. For example, start 5000 with end 5000 throws.
            if (endMs != Long.MIN_VALUE && startMs >= endMs) throw PlayerErrorCode.invalidState.createException("endMs != Player.C.TIME_END_OF_SOURCE && startMs >= endMs")

            // Each call builds a new underlying player from playerFactory.
            return ClippingPlayer(playerFactory.build(), startMs, endMs)
        }

        override fun getDefaultPlayerProvider(): Player.PlayerBuilder {
            return playerFactory
        }

        override fun build(): Player = PlayerWrapper.PlayerWrapperDefaults.getPlayerDefault(this)

        override fun build(playbackRequest: PlaybackRequest?): Player =
            PlayerWrapper.PlayerWrapperDefaults.getPlayerWithDefault(this, playbackRequest)
    }

}
