/*
 * Wraps a Player so callers on any thread can drive it without blocking. Setters record the new
 * value in a volatile field and forward the call to the player thread through runOnPlayerThread,
 * and most getters answer from those cached fields. Events from the wrapped player pass through
 * initListener, which updates the cached state and the position snapshot before posting each event
 * to this wrapper's own listeners on the main thread. Position is kept as a snapshot (base,
 * buffered, duration and the elapsed time it was taken), refreshed by updatePosition on the player
 * thread, and currentPosition extrapolates from it while playing. Events are mirrored only after
 * prepare, since prepare is what installs the listeners.
 */
package com.naver.prismplayer.player

import android.os.Looper
import android.view.Surface
import com.google.android.exoplayer2.PlayerMessage
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.util.Clock
import com.naver.prismplayer.MediaStream
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.audio.AudioEffect
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.naver.prismplayer.ui.SharedSurface
import com.naver.prismplayer.ui.acquireSurface
import com.naver.prismplayer.ui.releaseSurface
import com.naver.prismplayer.utils.TimeKeeper
import io.reactivex.disposables.Disposable
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.max
import kotlin.properties.Delegates
import com.naver.prismplayer.utils.getDimensionForStream
import com.naver.prismplayer.scheduler.playerLooper
import com.naver.prismplayer.scheduler.postToPlayerThread
import com.naver.prismplayer.scheduler.postToMainThread

class AsyncPlayer(private val player: Player) : Player {
    companion object {
        private const val TAG = "AsyncPlayer"

        /**
         * Period of PositionUpdater ticks when no interval is given.
         */
        private const val DEFAULT_INTERVAL_MS = 100L
    }

    /**
     * Wraps each player the given builder produces in an AsyncPlayer; the overload that takes a
     * request ignores its argument and builds the same way.
     */
    class AsyncPlayerFactory(private val playerFactory: Player.PlayerBuilder) : Player.PlayerBuilder {
        override fun build(): Player {
            return AsyncPlayer(playerFactory.build())
        }

        override fun build(mediaStreamSource: PlaybackRequest?): Player = build()
    }

    private var positionUpdater: PositionUpdater? = null

    /**
     * Synchronous player-thread messages whose callers may still be blocked in
     * blockUntilDelivered; release marks each one as not processed so those callers return instead
     * of waiting.
     */
    private val activeRunners: MutableSet<PlayerMessage> = Collections.synchronizedSet(HashSet<PlayerMessage>())
    /**
     * Seek target that currentPosition reports until the seek finishes; -Long.MAX_VALUE means no
     * seek is pending, and updateBasePosition resets it to that value.
     */
    private val pendingSeekPosition = AtomicLong(-Long.MAX_VALUE)

    // Logs each new, non-empty reason for a position refresh.
    private var updatePositionReason by Delegates.observable("") { _, old, new ->
        if (old != new && new.isNotEmpty() && Logger.isEnabled()) {
            Logger.error(TAG, "updatePosition: reason=$new")
        }
    }
    /**
     * Snapshot fields written on the player thread by updatePosition and read from any thread;
     * stallTimestamp holds the elapsed time when the last snapshot was taken, with 0 meaning none.
     */
    private val positionBase = AtomicLong(0L)
    private val durationMs = AtomicLong(0L)
    private val bufferedPositionMs = AtomicLong(0L)
    private val stallTimestamp = AtomicLong(0L)

    /**
     * Raw snapshot position, without the pending seek or the extrapolation that currentPosition
     * applies.
     */
    val lastPosition: Long
        get() = positionBase.get()

    @Volatile
    override var volume: Float = 1f
        private set

    /**
     * The cached value changes at once for readers; the wrapped player gets it later, on the
     * player thread.
     */
    override fun setVolume(value: Float) {
            volume = value
            runOnPlayerThread(false) {
                player.setVolume(value)
            }
        }

    @Volatile
    override var speed: Float = 1f
        private set

    /**
     * The snapshot is retaken right after the player changes speed, so extrapolation at the new
     * rate starts from a fresh base rather than scaling time that passed at the old rate.
     */
    override fun setSpeed(value: Float) {
            speed = value
            runOnPlayerThread(false) {
                player.setSpeed(value)
                updatePosition("playbackSpeed->$value")
            }
        }

    /**
     * Holds the playback params passed to prepare, starting from the defaults.
     */
    @Volatile
    override var timeline: PlaybackParams = MediaSettingsFactory.createDefault()

    /**
     * Width and height start at -1, and the getters map any negative value to null, so callers see
     * null until a VideoSize event reports dimensions.
     */
    @Volatile
    override var videoWidth: Int? = -1
        get() = field?.takeIf { it >= 0 }
        private set

    @Volatile
    override var videoHeight: Int? = -1
        get() = field?.takeIf { it >= 0 }
        private set

    @Volatile
    override var state: Player.State = Player.State.IDLE

    @Volatile
    override var eventListener: ((PlayerEvent2) -> Unit)? = null

    @Volatile
    override var errorListener: ((PlayerEvent) -> Unit)? = null

    @Volatile
    override var surface: Surface? = null
        set(value) {
            if (value == field) {
                return
            }
            val oldSurface = field
            // Wait for the player thread when a plain surface is being taken away.
            val releaseOldSurface = oldSurface != null && oldSurface !is SharedSurface && value == null
            field = value
            // The new surface is attached before the old one is released, both on the player
            // thread, so the old surface is let go only after the player has its replacement.
            runOnPlayerThread(releaseOldSurface) {
                player.surface = value?.acquireSurface("attached")
                oldSurface?.releaseSurface("detached")
            }
        }

    @Volatile
    override var lastError: Throwable? = null

    @Volatile
    private var _audioEffectParams: Set<AudioEffect>? = null

    override val audioTracks: Set<AudioEffect>?
        get() = _audioEffectParams

    override fun setAudioTracks(value: Set<AudioEffect>?) {
            _audioEffectParams = value
            runOnPlayerThread(false) {
                player.setAudioTracks(value)
            }
        }

    /**
     * Focus state keyed by focus type, filled from Focus events and cleared by reset;
     * isTrackSelected reports false for any key without an entry.
     */
    private val disabledTracks: MutableMap<Int, Boolean> = ConcurrentHashMap()

    override fun isTrackSelected(trackType: Int): Boolean = disabledTracks[trackType] ?: false

    @Volatile
    private var _playWhenReady: Boolean = false

    val playWhenReady: Boolean
        get() = _playWhenReady

    /**
     * While playing, a snapshot is queued ahead of the forwarded call, so it is taken before the
     * player's flag changes; _playWhenReady is written on the caller's thread right away, so
     * currentPosition stops extrapolating as soon as playback is paused.
     */
    override fun setPlayWhenReady(value: Boolean) {
            if (isPlaying) {
                updatePosition("playWhenReady->$value")
            }
            runOnPlayerThread(false) {
                player.setPlayWhenReady(value)
            }
            _playWhenReady = value
        }

    @Volatile
    override var isMuted: Boolean = false
        private set

    @Volatile
    override var isPlaying: Boolean = false

    @Volatile
    var mediaStreamSource: PlaybackRequest? = null

    /**
     * Exposes the current request itself, which Message2 events refresh from the wrapped player.
     */
    override val videoSize: PlaybackRequest?
        get() = mediaStreamSource

    /**
     * These getters read the wrapped player directly on the calling thread instead of going
     * through the player thread.
     */
    override val playbackState: MediaStream?
        get() = player.playbackState

    override val bufferedPosition: Long
        get() = player.bufferedPosition

    override val timeShift: Long
        get() = player.timeShift

    override val pitch: Float
        get() = player.pitch

    override val isReleased: Boolean
        get() = player.isReleased

    /**
     * Like the read-through getters, these calls reach the wrapped player on the caller's thread
     * and are not posted.
     */
    override fun setLooping(enabled: Boolean) {
        player.setLooping(enabled)
    }

    override fun setError(error: Throwable?) {
        player.setError(error)
    }

    override fun setPlayerBuilder(factory: Player.PlayerBuilder?) {
        player.setPlayerBuilder(factory)
    }

    override fun getExtra(key: String): Any? {
        return player.getExtra(key)
    }

    /**
     * Order matters here. reset clears the previous request and stops the updater, and the
     * listeners are posted before the prepare call so that events from prepare are mirrored. Audio
     * effects already set are kept; only when there are none do the request's normalizeParams
     * become a one-element set.
     */
    override fun prepare(mediaStreamSource: PlaybackRequest, playbackParams: PlaybackParams, playWhenReady: Boolean) {
        reset()
        initListener()
        this.mediaStreamSource = mediaStreamSource
        this.timeline = playbackParams
        setAudioTracks(audioTracks ?: mediaStreamSource.normalizeParams?.let { setOf(it) })
        runOnPlayerThread(false) {
            player.prepare(mediaStreamSource, playbackParams, playWhenReady)
        }
    }

    /**
     * Posts block to the main thread only when target is non-null; the target is captured when the
     * event arrives, so a listener that is replaced afterwards still gets that event.
     */
    private fun <T> event(target: T?, block: T.() -> Unit) {
        if (target != null) {
            postToMainThread { target.block() }
        }
    }

    /**
     * Replaces the wrapped player's listeners on the player thread; each event first updates this
     * wrapper's cached state and then goes on to the wrapper's listener on the main thread.
     */
    private fun initListener() {
        runOnPlayerThread(false) {
            player.eventListener = { playerEvent ->
                when (playerEvent) {
                    is PlayerEvent2.VideoSize -> {
                        videoWidth = playerEvent.width
                        videoHeight = playerEvent.height
                    }
                    is PlayerEvent2.TrackSelected -> {
                        this@AsyncPlayer.isMuted = player.isMuted
                    }
                    is PlayerEvent2.StateChanged -> {
                        // Both PLAYING and PAUSED mark playback as started; only reset and stop
                        // clear isPlaying, and other states leave it as it is.
                        if (playerEvent.state == Player.State.PLAYING || playerEvent.state == Player.State.PAUSED) {
                            isPlaying = true
                        }
                        this@AsyncPlayer.state = playerEvent.state
                        updatePosition("stateChanged->${playerEvent.state}")
                        // When busyPositionSync holds, currentPosition does not extrapolate, so a
                        // periodic updater refreshes the snapshot instead. Any other state stops
                        // the updater.
                        runOnPlayerThread(false) {
                            if (playerEvent.state == Player.State.PLAYING &&
                                WORKAROUND_BUSY_POSITION_SYNC(mediaStreamSource?.isDeniedFeatureFree == true, durationMs.get())
                            ) {
                                val updater = PositionUpdater({ updatePosition("workaround update") })
                                updater.start()
                                positionUpdater = updater
                            } else {
                                positionUpdater?.stop()
                                positionUpdater = null
                            }
                        }
                    }
                    is PlayerEvent2.Failure -> {
                        runOnPlayerThread(false) {
                            positionUpdater?.stop()
                        }
                        // lastError is written on the main thread, while the updater is stopped on
                        // the player thread.
                        postToMainThread { lastError = playerEvent.error }
                    }
                    is PlayerEvent2.SeekPosition -> {
                        // The snapshot is retaken when the seek ends, and clearing the pending
                        // target lets currentPosition fall back to that snapshot.
                        updatePosition("seekFinished")
                        pendingSeekPosition.set(-Long.MAX_VALUE)
                    }
                    is PlayerEvent2.Manifest -> {
                        // Manifest updates refresh the snapshot only when the request has
                        // isDeniedFeatureFree set.
                        if (mediaStreamSource?.isDeniedFeatureFree == true) {
                            updatePosition("liveManifestUpdate")
                        }
                    }
                    is PlayerEvent2.Speed -> updatePosition("changeSpeed->${playerEvent.speed}")
                    is PlayerEvent2.Flag -> updatePosition(if (playerEvent.flag) "loading" else "loaded")
                    is PlayerEvent2.AudioEffects -> {
                        _audioEffectParams = playerEvent.effects
                    }
                    is PlayerEvent2.Message2 -> {
                        mediaStreamSource = player.videoSize
                    }
                    is PlayerEvent2.Focus -> disabledTracks[playerEvent.focusType] = playerEvent.hasFocus
                    else -> {}
                }
                event(eventListener) { invoke(playerEvent) }
            }
            // A Buffering event triggers a fresh snapshot before it is forwarded to the error
            // listener.
            player.errorListener = { analyticsEvent ->
                if (analyticsEvent is PlayerEvent.Buffering) {
                    updatePosition("positionDiscontinue")
                }
                event(errorListener) { invoke(analyticsEvent) }
            }
        }
    }

    /**
     * A pending seek target is returned as it is. Otherwise the snapshot base is used; while
     * playing with playWhenReady set and the workaround off, it is advanced by the time since the
     * snapshot times speed. For example, base 10000, snapshot at 50000, now 50400 and speed 1.5
     * give 10000 + 600 = 10600. With isPlaying set and a known duration, the result is clamped to
     * [0, duration], so a duration of 10500 yields 10500.
     */
    override val currentPosition: Long
        get() {
            var currentPosition = pendingSeekPosition.get().let {
                if (it != -Long.MAX_VALUE) {
                    return it
                }
                positionBase.get()
            }
            val duration = durationMs.get()
            if (isPlaying && state == Player.State.PLAYING && playWhenReady) {
                if (!WORKAROUND_BUSY_POSITION_SYNC(mediaStreamSource?.isDeniedFeatureFree == true, duration)) {
                    stallTimestamp.get().takeIf { it > 0L }?.let {
                        currentPosition += ((TimeKeeper.INSTANCE.elapsedTime - it) * speed).toLong()
                    }
                }
            }
            return if (isPlaying && duration > 0L) currentPosition.coerceAtLeast(0L).coerceAtMost(duration)
            else currentPosition
        }

    /**
     * Blocked callers are let go first so that none stays waiting. The wrapped player is then
     * released on the player thread and all four snapshot fields are zeroed; setting surface there
     * runs its swap inline, because the code is already on the player thread.
     */
    override fun release() {
        synchronized(activeRunners) {
            activeRunners.forEach { it.markAsProcessed(false) }
            activeRunners.clear()
        }
        reset()
        runOnPlayerThread(false) {
            player.eventListener = null
            player.errorListener = null
            player.release()
            surface = null
            _playWhenReady = false
            updateBasePosition(0L)
            bufferedPositionMs.set(0L)
            durationMs.set(0L)
            stallTimestamp.set(0L)
        }
    }

    /**
     * Forwarded without caching; isTrackSelected reflects only Focus events, not this call.
     */
    override fun setTrackEnabled(type: Int, disabled: Boolean) {
        runOnPlayerThread(false) {
            player.setTrackEnabled(type, disabled)
        }
    }

    override fun setTrackLanguage(type: Int, language: String?) {
        runOnPlayerThread(false) {
            player.setTrackLanguage(type, language)
        }
    }

    /**
     * Clears per-request state on the caller's thread, except the updater, which is stopped on the
     * player thread where it was created.
     */
    private fun reset() {
        updatePositionReason = ""
        mediaStreamSource = null
        isPlaying = false
        runOnPlayerThread(false) {
            positionUpdater?.stop()
            positionUpdater = null
        }
        disabledTracks.clear()
    }

    /**
     * Runs runnable inline when already on the player looper, which also keeps a synchronous call
     * from waiting on its own thread. Otherwise it posts the runnable. With synchronize set, the
     * caller blocks in blockUntilDelivered until the posted runnable marks the message processed,
     * or until release marks it unprocessed.
     */
    private fun runOnPlayerThread(synchronize: Boolean, runnable: () -> Unit) {
        if (playerLooper == Looper.myLooper()) {
            runnable()
        } else {
            if (synchronize) {
                // The message is only used to block the caller until the player thread marks it processed.
                PlayerMessage(
                    { },
                    { _, _ -> },
                    Timeline.EMPTY,
                    0,
                    Clock.DEFAULT,
                    playerLooper
                ).send().also { activeRunners.add(it) }.run {
                    // markAsProcessed comes after runnable, so any values the runnable writes are
                    // in place when the caller resumes.
                    postToPlayerThread {
                        runnable()
                        this.markAsProcessed(true)
                    }
                    blockUntilDelivered()
                    // Removed once the wait ends, so release touches only messages that still have
                    // a waiter.
                    activeRunners.remove(this)
                }
            } else {
                postToPlayerThread {
                    runnable()
                }
            }
        }
    }

    /**
     * Sets the base and clears the pending seek together under this instance's lock, so
     * currentTime, which takes the same lock, never sees one change without the other.
     */
    @Synchronized
    private fun updateBasePosition(position: Long) {
        positionBase.set(position)
        pendingSeekPosition.set(-Long.MAX_VALUE)
    }

    /**
     * currentPosition sees the target at once, before the wrapped player starts seeking; it stays
     * until SeekPosition or the next snapshot clears it.
     */
    override fun seekTo(position: Long) {
        pendingSeekPosition.set(position)
        runOnPlayerThread(false) {
            player.seekTo(position)
        }
    }

    /**
     * A DIMENSION_REQUIRE action that asks for synchronous handling is answered here from the
     * stream and the request mode, without the player thread; nothing is emitted if either one is
     * null. Every other action is forwarded.
     */
    override fun performAction(action: Action) {
        if (action.name == "DIMENSION_REQUIRE" && action.needSynchronized) {
            mediaStreamSource?.mode?.let { mode ->
                playbackState?.let { stream ->
                    val dim = stream.getDimensionForStream(mode)
                    notifyEvent(PlayerEvent2.MediaDimension(dim))
                }
            }
        } else {
            runOnPlayerThread(false) {
                player.performAction(action)
            }
        }
    }

    /**
     * isPlaying drops at once on the caller's thread, which stops extrapolation and clamping in
     * currentPosition before the wrapped player has stopped.
     */
    override fun stop() {
        runOnPlayerThread(false) {
            player.stop()
        }
        isPlaying = false
    }

    override val position: Long
        get() = currentPosition

    override val currentTime: Long
        /**
         * Takes the larger of the buffered snapshot and the current position, under the lock that
         * updateBasePosition uses.
         */
        @Synchronized get() = max(bufferedPositionMs.get(), currentPosition)

    override val duration: Long
        get() = durationMs.get()

    /**
     * Reports the same snapshot value as duration.
     */
    override val bufferedDuration: Long
        get() = durationMs.get()

    /**
     * The reason is logged on the caller's thread, and the snapshot itself is taken on the player
     * thread. Before playback has started (isPlaying false), every field is zeroed instead, so
     * currentPosition reports 0 and extrapolation is off.
     */
    private fun updatePosition(reason: String = "") {
        updatePositionReason = reason
        runOnPlayerThread(false) {
            if (isPlaying) {
                updateBasePosition(player.currentPosition)
                bufferedPositionMs.set(player.currentTime)
                durationMs.set(player.duration)
                // This marks when the snapshot was taken; currentPosition extrapolates from it.
                stallTimestamp.set(TimeKeeper.INSTANCE.elapsedTime)
            } else {
                updateBasePosition(0L)
                bufferedPositionMs.set(0L)
                durationMs.set(0L)
                stallTimestamp.set(0L)
            }
        }
    }

    override fun setPlaybackState(state: MediaStream?) {
        player.setPlaybackState(state)
    }

    /**
     * Reads the wrapped player's languages on the player thread and waits for them; if release
     * ends the wait before the runnable runs, the empty map is returned.
     */
    override val trackLanguages: Map<Int, String?>
        get() {
            var list: Map<Int, String?> = emptyMap()
            runOnPlayerThread(true) {
                list = player.trackLanguages
            }
            return list
        }

    /**
     * Calls consumer on the player looper every intervalMs, with no delay before the first tick,
     * and logs errors instead of rethrowing them. start drops any running subscription first, so
     * one instance drives at most one timer; stop does the same as cancel.
     */
    class PositionUpdater(val consumer: () -> Unit, val intervalMs: Long = DEFAULT_INTERVAL_MS) {
        private var disposable: Disposable? = null
        fun start() {
            cancel()
            disposable = Observable.interval(0L, intervalMs, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.from(playerLooper))
                .onTerminateDetach()
                .subscribe({ consumer() }) { e ->
                    Logger.warn(TAG, "[PositionUpdater] ${e.message}")
                }
        }

        fun cancel() {
            disposable?.dispose()
            disposable = null
        }

        fun stop() {
            cancel()
        }
    }
}
