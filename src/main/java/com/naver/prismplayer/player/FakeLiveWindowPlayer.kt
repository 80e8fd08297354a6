/*
 * Wraps another Player and, while the inner player is not muted and its duration exceeds five
 * minutes, exposes a shorter live window instead of the full duration. The window starts at
 * durationRange.first and grows with the time elapsed since the state last turned active, capped
 * at durationRange.last. Positions from currentPosition and from SeekWindow and SeekPosition
 * events are shifted down by liveOffset, and seekTo shifts back up, so callers work only in window
 * coordinates. The init listener is what keeps pausedAt current, and every other member forwards
 * to the inner player unchanged.
 */
package com.naver.prismplayer.player

import android.os.SystemClock
import android.view.Surface
import com.naver.prismplayer.MediaStream
import com.naver.prismplayer.player.audio.AudioEffect
import java.util.concurrent.TimeUnit

internal class FakeLiveWindowPlayer(
    private val player: Player,
    private val durationRange: LongRange = 120000L..120000L,
) : Player {
    companion object {
        /**
         * Five minutes, that is 300000 ms; an inner duration above this switches isTimeShifting
         * on.
         */
        internal val liveWindowDuration = TimeUnit.MINUTES.toMillis(5)
    }

    // Difference between the real duration and the exposed window duration.
    private val liveOffset
        get() = player.duration - this.duration

    /**
     * Converts a window position to an inner one. With inner duration 600000 and window 120000 the
     * offset is 480000, so seekTo(30000) seeks the inner player to 510000.
     */
    override fun seekTo(position: Long) {
        // Long.MAX_VALUE is passed through unshifted, since adding a positive offset to it would
        // overflow. When not time shifting the offset is zero anyway.
        val seekPos = if (position != Long.MAX_VALUE && isTimeShifting) {
            position + liveOffset
        } else {
            position
        }
        player.seekTo(seekPos)
    }

    /**
     * Muting alone turns the window off, whatever the inner duration.
     */
    val isTimeShifting: Boolean
        get() = !player.isMuted && player.duration > liveWindowDuration

    // The window starts at the range's first value and grows with elapsed time up to its last value.
    override val duration: Long
        get() = if (isTimeShifting) {
            // Zero means no active state has been seen since the last inactive one. Otherwise,
            // with range 120000..180000 and 30 s since activation, the result is 150000, and after
            // 90 s it is capped at 180000; the default range has equal bounds, so it stays at
            // 120000.
            if (pausedAt == 0L) {
                durationRange.first
            } else {
                (durationRange.first + (SystemClock.elapsedRealtime() - pausedAt))
                    .coerceAtMost(durationRange.last)
            }
        } else {
            player.duration
        }

    /**
     * Inner 550000 with offset 480000 reads as 70000; when not time shifting the offset is 0 and
     * the value passes through.
     */
    override val currentPosition: Long
        get() = player.currentPosition - liveOffset

    /**
     * Time of the first active StateChanged, from SystemClock.elapsedRealtime(); 0 means unset.
     */
    private var pausedAt = 0L

    init {
        // Takes over the inner player's listeners, so outer code must listen on this wrapper; the
        // wrapper's listeners are read at each event, so they can be set after construction.
        player.eventListener = {
            when (it) {
                is PlayerEvent2.StateChanged -> {
                    if (it.state.isActive) {
                        // Only the first active state stamps the time, so repeated active states
                        // do not restart the window growth.
                        if (pausedAt == 0L) {
                            pausedAt = SystemClock.elapsedRealtime()
                        }
                    } else {
                        // Any inactive state resets the window to durationRange.first.
                        pausedAt = 0L
                    }
                    // Forwarded after pausedAt changes, so a listener reading duration already
                    // sees the new window.
                    eventListener?.invoke(it)
                }
                is PlayerEvent2.SeekWindow -> {
                    // Both bounds get the same offset, so the seek window keeps its length.
                    eventListener?.invoke(
                        PlayerEvent2.SeekWindow(
                            it.start - liveOffset,
                            it.end - liveOffset
                        )
                    )
                }
                is PlayerEvent2.SeekPosition -> {
                    eventListener?.invoke(
                        PlayerEvent2.SeekPosition(
                            it.position - liveOffset
                        )
                    )
                }
                else -> {
                    eventListener?.invoke(it)
                }
            }
        }
        player.errorListener = { errorListener?.invoke(it) }
    }

    //----------------------------------------------------------------------------------------------
    // Player implementation
    //----------------------------------------------------------------------------------------------
    override fun performAction(action: Action) = player.performAction(action)
    override fun prepare(
        mediaStreamSource: PlaybackRequest,
        playbackParams: PlaybackParams,
        playWhenReady: Boolean,
    ) = player.prepare(mediaStreamSource, playbackParams, playWhenReady)

    override fun setPlaybackState(stream: MediaStream?) = player.setPlaybackState(stream)
    override fun release() = player.release()
    override var eventListener: ((PlayerEvent2) -> Unit)? = null
    override var errorListener: ((PlayerEvent) -> Unit)? = null
    override var state: Player.State
        get() = player.state
        set(value) {
            player.state = value
        }
    override val state3: MediaStream? get() = player.state3
    override val videoSize: PlaybackRequest? get() = player.videoSize
    override val videoWidth: Int? get() = player.videoWidth
    override val videoHeight: Int? get() = player.videoHeight

    override fun setSpeed(speed: Float) = player.setSpeed(speed)
    override val speed: Float get() = player.speed
    override val position: Long get() = player.position
    override val currentTime: Long get() = player.currentTime
    override val bufferedDuration: Long get() = player.bufferedDuration
    override val bufferedPosition: Long get() = player.bufferedPosition
    override val timeShift: Long get() = player.timeShift
    override var timeline: PlaybackParams
        get() = player.timeline
        set(value) {
            player.timeline = value
        }
    override fun setPlayerFactory(playerFactory: Player.PlayerBuilder?) =
        player.setPlayerFactory(playerFactory)

    override fun getExtra(key: String): Any? = player.getExtra(key)
    override fun setPlayWhenReady(playWhenReady: Boolean) = player.setPlayWhenReady(playWhenReady)
    override fun stop() = player.stop()
    override val audioTracks: Set<AudioEffect>?
        get() = player.audioTracks

    override val trackLanguages: Map<Int, String?> get() = player.trackLanguages
    override fun setAudioTracks(audioTracks: Set<AudioEffect>?) =
        player.setAudioTracks(audioTracks)

    override fun setTrackEnabled(trackIndex: Int, enabled: Boolean) =
        player.setTrackEnabled(trackIndex, enabled)

    override fun setTrackLanguage(trackIndex: Int, language: String?) =
        player.setTrackLanguage(trackIndex, language)

    override fun isTrackSelected(trackIndex: Int): Boolean = player.isTrackSelected(trackIndex)
    override val isMuted: Boolean
        get() = player.isMuted
    override var isPlaying: Boolean
        get() = player.isPlaying
        set(value) {
            player.isPlaying = value
        }
    override var volume: Float
        get() = player.volume
        set(value) {
            player.volume = value
        }
    override var surface: Surface?
        get() = player.surface
        set(value) {
            player.surface = value
        }
    override var lastError: Throwable?
        get() = player.lastError
        set(value) {
            player.lastError = value
        }
    override val isReleased: Boolean
        get() = player.isReleased
}
