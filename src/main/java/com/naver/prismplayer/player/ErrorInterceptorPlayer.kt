/*
 * Wraps another Player, forwards most calls to it unchanged, and replaces its event and error
 * listeners so that failures, state changes and some audio errors pass through this class first. A
 * Failure goes through the ErrorHandler list in order. The first handler that asks for a restore
 * or restart causes a delayed SOURCE_RESTART custom event to be posted to the inner player. Until
 * the inner player reaches PLAYING or PAUSED again, inner state changes are held back, position
 * and duration report values captured before the retry, and track and seek calls are queued by
 * key. A one-second timer runs while the inner player is BUFFERING and fires registered handlers
 * once their threshold has passed.
 */
package com.naver.prismplayer.player

import android.view.Surface
import com.google.android.exoplayer2.audio.AudioSink
import com.naver.prismplayer.MediaStream
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.audio.AudioEffect
import com.naver.prismplayer.utils.TimeKeeper
import com.naver.prismplayer.utils.plusAssign
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import com.naver.prismplayer.scheduler.runAfterMillis
import com.naver.prismplayer.scheduler.looperScheduler

/**
 * 에러 발생 시 retry/fallback 을 요청하는 Wrapper Player
 *
 * - PlayerEvent2.Failure 를 캐치하여, retry 혹은 fallback 을 하도록 한다.
 * - retry or fallback 시에는 상태 변경을 전파하지 않고, 재시작 때까지 마치 BUFFERING + POSITION(freeze) 을 보낸다
 */
class ErrorInterceptorPlayer(
    private val player: Player,
    private val interceptors: List<ErrorHandler>? = null
) : Player {
    companion object {
        private const val TAG = "ErrorFallbackPlayer"
        /**
         * Only these inner states end a recovery streak; BUFFERING, IDLE and the rest keep the
         * frozen state.
         */
        private val recoveredStates = setOf(Player.State.PLAYING, Player.State.PAUSED)
    }

    class Factory(
        private val playerFactory: Player.PlayerBuilder,
        private val interceptors: List<ErrorHandler>? = null
    ) : Player.PlayerBuilder {

        override fun build(): Player {
            return ErrorInterceptorPlayer(playerFactory.build(), interceptors)
        }

        /**
         * The request is ignored, so both build overloads produce the same wrapped player.
         */
        override fun build(request: PlaybackRequest?) = build()
    }

    override var eventListener: ((PlayerEvent2) -> Unit)? = null
    override var errorListener: ((PlayerEvent) -> Unit)? = null

    /**
     * Starts from the inner player's state at construction, and the setter emits StateChanged only
     * when the value actually changes.
     */
    override var state: Player.State = player.state
        set(value) {
            if (field == value) return
            field = value
            eventListener?.invoke(PlayerEvent2.StateChanged(value))
        }

    /**
     * Holds the error, count and handler of the latest retry, so a later recovery can report them
     * in a recovered RetryRequested.
     */
    private var retryState: RetryState? = null
    /**
     * Zero means no failure streak is running; elapsed times are measured from the first failure
     * of the streak.
     */
    private var firstErrorTime = 0L
    /**
     * Counts retries in the current streak; any value above zero is what isRecovering means.
     */
    private var retryCount = 0
    private var recoveryPosition = 0L
    private var recoveryDuration = 0L
    /**
     * Jobs deferred until recovery, tagged by key so that a newer call with the same key replaces
     * the older one.
     */
    private val pendingJobs = LinkedList<Pair<String, () -> Unit>>()
    private var bufferingStartTime = 0L
    /**
     * Holds the delayed restart tasks, and clearing it disposes them before they run.
     */
    private val errorJobs = CompositeDisposable()
    private val bufferingJobs = CompositeDisposable()

    /**
     * One-shot handlers: each is removed from the list when it fires.
     */
    private val bufferingHandlers = mutableListOf<InfiniteBufferingHandler>()
    private val isRecovering: Boolean
        get() = retryCount > 0

    init {
        // Failure and StateChanged are not forwarded directly; the handlers decide what listeners
        // see. Every other event passes straight through.
        player.eventListener = {
            when (it) {
                is PlayerEvent2.Failure -> handleErrorEvent(it)
                is PlayerEvent2.StateChanged -> handleStateChange(it.state)
                else -> eventListener?.invoke(it)
            }
        }
        // The audio error handling runs before the event is forwarded, and every error event is
        // still forwarded afterwards.
        player.errorListener = {
            if (it is PlayerEvent.ErrorOccurred) {
                handleUnhandledErrorEvent(it)
            }
            errorListener?.invoke(it)
        }
    }

    private fun handleErrorEvent(event: PlayerEvent2.Failure) {
        // Disposes any restart still waiting from an earlier error, so only the newest error's
        // retry can run.
        errorJobs.clear()
        val intr = interceptors
        if (intr != null) {
            val now = TimeKeeper.INSTANCE.elapsedTime
            if (firstErrorTime == 0L) {
                firstErrorTime = now
            }
            // With a first error at 10_000 and this one at 14_500, elapsed is 4_500 and every
            // interceptor receives that value.
            val elapsed = now - firstErrorTime
            for (i in intr) {
                // A handler returning null is skipped. The handler sees retryCount before it is
                // incremented, so it sees 0 on the first failure.
                val result2 = i.handleError(event.error, retryCount, elapsed, this) ?: continue
                // 1: restore, 2: restart, 3: consume the error
                when (result2.type) {
                    1, 2 -> {
                        // An IDLE inner player leaves the wrapper state untouched; otherwise
                        // listeners see BUFFERING while the retry waits.
                        if (player.state != Player.State.IDLE) {
                            state = Player.State.BUFFERING
                        }
                        retryState = RetryState(event.error, retryCount, i)
                        // Snapshot only on the first retry, so later retries keep reporting the
                        // values from before the streak. duration and currentPosition return them
                        // while recovering.
                        if (retryCount == 0) {
                            recoveryPosition = player.currentPosition
                            recoveryDuration = player.duration
                        }
                        // From here on isRecovering is true, so currentPosition and duration
                        // return the snapshot.
                        retryCount++
                        Logger.info(
                            TAG, """
                                error recovering....
                                ..delay=${result2.delayMs}
                                ..error=${event.error}
                                ..retryCount=$retryCount
                                ..elapsedTime=${elapsed}
                                ..interceptor=${i.javaClass.simpleName}
                            """.trimIndent()
                        )
                        eventListener?.run {
                            // The count reported is the one before this retry: the first retry
                            // reports 0, the second reports 1.
                            invoke(PlayerEvent2.RetryRequested(event.error, retryCount - 1, elapsed, i))
                        }
                        // Runs after delayMs unless a newer error, a recovery, stop or release
                        // clears errorJobs first.
                        errorJobs += runAfterMillis(result2.delayMs) {
                            if (result2.type == 1) {
                                restoreSource(result2)
                            } else {
                                restartSource(result2)
                            }
                            // After the restart has been posted, listeners also get a Ready event.
                            if (result2.invalidateSurface) {
                                eventListener?.invoke(PlayerEvent2.Ready())
                            }
                        }
                        // Returning here means later interceptors are not consulted for this
                        // error.
                        return
                    }

                    3 -> {
                        Logger.info(
                            TAG, """
                                error consumed....
                                ..delay=${result2.delayMs}
                                ..error=${event.error}
                                ..retryCount=$retryCount
                                ..elapsedTime=${elapsed}
                                ..interceptor=${i.javaClass.simpleName}
                            """.trimIndent()
                        )
                        eventListener?.run {
                            // retryCount is read before the reset below, so an error consumed with
                            // no earlier retry reports -1.
                            invoke(PlayerEvent2.RetryRequested(event.error, retryCount - 1, elapsed, i))
                        }
                        // A consumed error is not forwarded and ends the streak, but retryState
                        // and pendingJobs are left as they are.
                        firstErrorTime = 0L
                        retryCount = 0
                        return
                    }

                    else -> continue
                }
            }
        }
        // Reached when no interceptor acts, or when none are configured: the streak ends, queued
        // jobs are dropped, and the Failure reaches listeners.
        retryCount = 0
        firstErrorTime = 0L
        pendingJobs.clear()
        eventListener?.invoke(event)
    }

    private fun handleStateChange(state: Player.State) {
        // Any state other than BUFFERING cancels the buffering timer.
        if (state != Player.State.BUFFERING) {
            bufferingJobs.clear()
        } else {
            // Entering BUFFERING again restarts the timer and resets the start time, so the
            // buffering time counts from zero.
            bufferingJobs.clear()
            bufferingStartTime = TimeKeeper.INSTANCE.elapsedTime
            // Ticks once a second on looperScheduler. At the third tick elapsed is about 3000,
            // which fires a handler registered with a 3000 threshold.
            bufferingJobs += Observable.interval(1000, 1000, TimeUnit.MILLISECONDS, looperScheduler)
                .subscribe {
                    val now = TimeKeeper.INSTANCE.elapsedTime
                    val elapsed = now - bufferingStartTime

                    handleLongBuffering(elapsed)
                }
        }
        // While recovering, inner state changes are logged but not propagated, so the wrapper
        // keeps showing BUFFERING until a recovered state arrives.
        if (isRecovering) {
            Logger.warn(TAG, "recovering... internal player state changed: $state")
            if (state in recoveredStates) {
                val e = retryState
                // Without a retryState, the streak ends without a recovered RetryRequested event.
                val error = if (e != null) {
                    val elapsed = TimeKeeper.INSTANCE.elapsedTime - firstErrorTime
                    Logger.info(TAG, "Error recovered: retried=$retryCount, elapsedTime=${elapsed}")
                    PlayerEvent2.RetryRequested(
                        e.error,
                        e.retryCount,
                        elapsed,
                        e.interceptor,
                        true
                    )
                } else null
                // Clearing the counters before notifying means listener code, and the pending
                // jobs, see isRecovering as false, so a seekTo made from them runs at once.
                retryCount = 0
                firstErrorTime = 0L
                retryState = null
                errorJobs.clear()
                if (error != null) {
                    eventListener?.invoke(error)
                }
                // Listeners get the recovered RetryRequested before the new state.
                this.state = state
                // Queued jobs run in the order they were added, at most one per key.
                pendingJobs.forEach {
                    Logger.warn(TAG, "execute pending job: `${it.first}`")
                    it.second()
                }
                pendingJobs.clear()
            }
            return
        }
        this.state = state
    }

    private class RetryState(
        val error: Throwable,
        val retryCount: Int,
        val interceptor: ErrorHandler,
        val startTime: Long = TimeKeeper.INSTANCE.elapsedTime
    )

    /**
     * A null key is stored as an empty string.
     */
    private data class InfiniteBufferingHandler(val bufferingThresholdMs: Long, val key: String? = null, val run: () -> Unit)

    private fun runAfterRecovery(key: String, run: () -> Unit) {
        /**
         * When not recovering, the job runs immediately on the calling thread.
         */
        if (!isRecovering) {
            run()
        } else {
            Logger.warn(TAG, "`$key` will be executed after recovery.")
            // Removing first means a repeated key keeps only the newest job and moves it to the
            // end of the queue.
            cancelPendingJob(key)
            pendingJobs.add(Pair(key, run))
        }
    }

    private fun cancelPendingJob(key: String) {
        pendingJobs.removeAll { pair -> pair.first == key }
    }

    override fun prepare(mediaStreamSource: PlaybackRequest, playbackParams: PlaybackParams, autoPlay: Boolean) {
        player.prepare(mediaStreamSource, playbackParams, autoPlay)
    }

    override fun setTrackLanguage(i: Int, language: String?) {
        // The key includes the track index, so calls for different tracks queue side by side,
        // while a repeated call for the same track replaces the earlier one.
        runAfterRecovery("selectTrack.$i") {
            player.setTrackLanguage(i, language)
        }
    }

    override fun seekTo(position: Long) {
        // while recovering, report the requested position right away and run the seek after recovery
        if (isRecovering && recoveryPosition != position) {
            recoveryPosition = position
            // recoveryPosition was just set, so currentPosition here equals position:
            // seekTo(30_000) reports SeekWindow(30_000, 30_000).
            eventListener?.invoke(PlayerEvent2.SeekWindow(position, currentPosition))
            eventListener?.invoke(PlayerEvent2.SeekPosition(position))
        }
        // While recovering, only the last requested seek survives under the shared key "seek".
        runAfterRecovery("seek") {
            player.seekTo(position)
        }
    }

    override fun setVolume(volume: Float) {
        player.setVolume(volume)
    }

    override val currentTime: Long
        get() = player.currentTime
    override val duration: Long
        get() = if (isRecovering) recoveryDuration else player.duration

    override val timeShift: Long
        get() = player.timeShift

    override val currentPosition: Long
        get() = if (isRecovering) recoveryPosition else player.currentPosition

    override fun setPlaybackState(mediaStream: MediaStream?) {
        player.setPlaybackState(mediaStream)
    }

    override fun setPlayerBuilder(builder: Player.PlayerBuilder?) {
        player.setPlayerBuilder(builder)
    }

    override val trackLanguages: Map<Int, String?>
        get() = player.trackLanguages

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        player.setPlayWhenReady(playWhenReady)
    }

    override val isReleased: Boolean
        get() = player.isReleased

    override val videoSize: PlaybackRequest?
        get() = player.videoSize

    override val videoWidth: Int?
        get() = player.videoWidth
    override val videoHeight: Int?
        get() = player.videoHeight


    override var surface: Surface?
        get() = player.surface
        set(value) {
            player.surface = value
        }

    override fun setTrackEnabled(i: Int, enable: Boolean) {
        player.setTrackEnabled(i, enable)
    }

    override fun isTrackSelected(i: Int) = player.isTrackSelected(i)

    override val audioTracks: Set<AudioEffect>? get() = player.audioTracks


    override fun setAudioTracks(effect: Set<AudioEffect>?) {
        player.setAudioTracks(effect)
    }


    override val isMuted get() = player.isMuted

    override val bufferedPosition: Long
        get() = player.bufferedPosition

    override val lastError: Throwable?
        get() = player.lastError

    override fun setError(e: Throwable?) {
        player.setError(e)
    }

    override fun setLooping(loop: Boolean) {
        player.setLooping(loop)
    }

    override val playbackState: MediaStream?
        get() = player.playbackState

    override var timeline: PlaybackParams
        get() = player.timeline
        set(value) {
            player.timeline = value
        }

    override val isPlaying: Boolean
        get() = player.isPlaying

    override val speed: Float
        get() = player.speed

    override fun setSpeed(value: Float) {
            player.setSpeed(value)
        }

    override fun getExtra(key: String): Any? {
        return player.getExtra(key)
    }

    override val pitch: Float
        get() = player.pitch

    override val volume: Float
        get() = player.volume

    override val bufferedDuration: Long
        get() = player.bufferedDuration
    override val position: Long
        get() = player.position

    override fun stop() {
        // Cancels pending restarts and the buffering timer. retryCount, retryState and pendingJobs
        // are left as they are.
        errorJobs.clear()
        bufferingJobs.clear()
        player.stop()
    }

    override fun performAction(action: Action) {
        player.performAction(action)
    }

    override fun release() {
        errorJobs.clear()
        bufferingJobs.clear()
        // Detaching the inner event listener stops further events from reaching the handlers above
        // once release has begun.
        player.eventListener = null
        player.release()
    }

    private fun handleLongBuffering(elapsed: Long) {
        // Picks the first handler in list order whose threshold has passed, and at most one fires
        // per tick. With 5000 registered before 3000, the 3000 handler fires at 3 s and the 5000
        // handler at 5 s.
        val handler = bufferingHandlers.firstOrNull { it.bufferingThresholdMs <= elapsed }
        if (handler != null) {
            bufferingHandlers.remove(handler)
            Logger.info(TAG, "handleLongBuffering: ${elapsed / 1000.0}, `${handler.key}`")
            handler.run()
        }
    }

    private fun handleUnhandledErrorEvent(event: PlayerEvent.ErrorOccurred) {
        val cause = event.cause
        if (cause is AudioSink.InitializationException) {
            // Restores unless isRecoverable is false. This path skips the interceptors and the
            // retry counters, and disables AUDIO_OFFLOAD in the extras.
            if (cause.isRecoverable != false) {
                restoreSource(
                    ErrorHandler.Result(
                        1,
                        extras = mapOf(
                            "AUDIO_OFFLOAD" to false
                        )
                    )
                )
            }
        } else if (cause is AudioSink.ConfigurationException) {
            // Configuration failures are only logged; no restart is requested.
            Logger.error(TAG, "[AudioSink.ConfigurationException] ${cause.message ?: "by UnhandledAudioFormatException"}")
        } else if (cause is AudioSink.WriteException) {
            if (cause.isRecoverable != false) {
                restoreSource(
                    ErrorHandler.Result(
                        1,
                        extras = mapOf("AUDIO_OFFLOAD" to false)
                    )
                )
            }
        } else if (cause is AudioSink.UnexpectedDiscontinuityException) {
            // The restore waits until buffering has lasted 3 s. The key keeps repeated
            // discontinuities from registering more than one handler.
            registerBufferingHandler(3000, "UnexpectedDiscontinuityException") {
                restoreSource(
                    ErrorHandler.Result(
                        1,
                        extras = mapOf("AUDIO_OFFLOAD" to false)
                    )
                )
            }
        }
    }

    private fun restartSource(result: ErrorHandler.Result) {
        // Posts no position, unlike restoreSource, so the restart does not carry a resume point.
        player.postCustomEvent(
            "SOURCE_RESTART",
            RestartParams(result.deniedFeatures, extras = result.extras, hint = "ErrorFallbackPlayer")
        )
    }

    private fun restoreSource(result: ErrorHandler.Result) {
        // Reads this wrapper's currentPosition, so during a streak the restart resumes at the
        // pre-error snapshot or the latest seek target.
        val position = currentPosition
        Logger.info(TAG, "restore: @${position}, deniedFeatures=${result.deniedFeatures}")
        player.postCustomEvent(
            "SOURCE_RESTART",
            RestartParams(result.deniedFeatures, position, result.extras, "ErrorFallbackPlayer")
        )
    }

    fun registerBufferingHandler(thresholdMs: Long, key: String? = null, run: () -> Unit) {

        // A handler with a key already in the list is ignored, and the first registration wins. A
        // null key skips this check, so calls without a key always add a handler.
        key?.let { k ->
            bufferingHandlers.forEach { h ->
                if (h.key == k) {
                    // A non-local return from the inline forEach, which ends
                    // registerBufferingHandler without adding anything.
                    return
                }
            }
        }

        Logger.debug(TAG, "InfiniteBufferingHandler: `${key}`")

        bufferingHandlers.add(InfiniteBufferingHandler(thresholdMs, key ?: "", run))
    }
}
