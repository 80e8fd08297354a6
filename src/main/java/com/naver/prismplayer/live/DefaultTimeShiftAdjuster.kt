/*
 * Estimates how far playback sits behind the live edge, and keeps that estimate current without
 * reading the position on every query. A seek, or a position jump of most kinds, marks the
 * estimate stale. The next playback state change, or the end of the broadcast, then recomputes it
 * from the seek offset and from duration minus position, and restarts a stopwatch. The stopwatch
 * runs only while the gap changes: while paused during a live broadcast, as the edge moves away,
 * and while playing after the broadcast has ended, as playback nears a fixed end.
 */
package com.naver.prismplayer.live

import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.Player
import com.naver.prismplayer.utils.Stopwatch
import com.naver.prismplayer.utils.formatTime
import kotlin.math.abs
import kotlin.math.absoluteValue

/**
 * Gaps smaller than this threshold count as being at the live edge.
 */
internal class DefaultTimeShiftAdjuster(private val minTimeShiftForRealTimePlayback: Long) :
    BaseTimeShiftAdjuster() {
    /**
     * The time shift fixed at the last recomputation; 0 means the live edge, and the getter adds
     * or subtracts stopwatch time on top of it.
     */
    private var _timeShift: Long = 0L
    /**
     * Signed offset of the last seek, negative for backward; cleared after each recomputation so
     * it is applied once.
     */
    private var seekDrift: Long = 0L
    /**
     * Starts true so the first state change computes an initial time shift.
     */
    private var invalidate: Boolean = true
    private var clock: Stopwatch =
        Stopwatch()

    /**
     * Only read by the log line after a recomputation.
     */
    private var timeShiftReason: String = ""

    private fun isInLiveEdge(value: Long): Boolean = value == 0L

    private fun isToTheFuture(value: Long): Boolean = value > 0L

    private fun computeDefaultTimeShift(timeShift: Long): Long {
        return if (timeShift < minTimeShiftForRealTimePlayback) {
            timeShiftReason = "near edge (< $minTimeShiftForRealTimePlayback)"
            0L
        } else {
            timeShiftReason = "somewhere in the past"
            timeShift.coerceAtLeast(0L)
        }
    }

    private fun computeTimeShift(): Long {
        val timeShift = timeShift
        return when {
            // With no seek pending, the gap comes straight from duration minus position.
            seekDrift == 0L -> computeDefaultTimeShift(duration - position)
            // A forward seek made while already at the edge keeps the edge.
            isInLiveEdge(timeShift) && isToTheFuture(seekDrift) -> {
                timeShiftReason = "ignored: was in live edge & seek to future"
                0L
            }
            else -> {
                // a is the measured gap and b the expected one, the shift before the seek minus
                // the seek offset: a shift of 10000 and a seek of -5000 give b = 15000.
                val a = (duration - position).coerceAtLeast(0L)
                val b = (timeShift + (-seekDrift)).coerceAtLeast(0L)

                when {
                    isInLiveEdge(a) && isInLiveEdge(b) -> {
                        timeShiftReason = "edge beyond doubt!"
                        0L
                    }

                    // When measured and expected gaps agree within the threshold, the expected one
                    // is used, but anything under 500 still snaps to the edge.
                    abs(a - b) < minTimeShiftForRealTimePlayback -> {
                        timeShiftReason = "by expectation"
                        b.takeIf { it >= 500L } ?: 0L
                    }
                    else -> {
                        computeDefaultTimeShift(duration - position)
                    }
                }
            }
        }
    }

    /**
     * Example: live broadcast, fixed shift 3000, stopwatch at 2000 while paused gives 5000; after
     * the broadcast has ended, the same values give 1000, never below 0.
     */
    override val timeShift: Long
        get() = when {
            _timeShift <= 0L -> 0L
            broadcastEnded -> (_timeShift - clock.elapsedTime).coerceAtLeast(0L)
            else -> _timeShift + clock.elapsedTime
        }

    override fun onBroadcastEnded() {
        super.onBroadcastEnded()
        // Passes the current state as both states, so the ended-broadcast branch applies at once
        // to the present state.
        invalidateTimeShiftAndClock(state, state)
    }

    override fun onPlaybackStateChanged(state: Player.State, prevState: Player.State) {
        invalidateTimeShiftAndClock(state, prevState)
    }

    private fun invalidateTimeShiftAndClock(
        state: Player.State,
        prevState: Player.State
    ) {
        if (invalidate) {
            _timeShift = computeTimeShift()
            if (Logger.isEnabled()) {
                Logger.verbose(tag,
                    "computeTimeShift: timeShift=${if (_timeShift == 0L) "EDGE" else _timeShift.formatTime()}, seekDrift=${seekDrift.formatTime(withSign = true)}, `${timeShiftReason}`")
            }
            // Reset after every recomputation so elapsed time counts only from the new fixed
            // value.
            clock.reset()
            invalidate = false
            seekDrift = 0L
        }

        Logger.verbose(
            tag,
            "adjust: $state <- $prevState, broadcastEnded=$broadcastEnded"
        )

        if (broadcastEnded) {
            // if broadcast is ended, the timeShift is decreasing by the elapsedTime
            when (state) {
                Player.State.PLAYING -> {
                    // The getter returns 0 for a shift of 0 whatever the stopwatch shows, so the
                    // shift is bumped to 1 for elapsed time to count.
                    if (_timeShift == 0L) {
                        _timeShift = 1
                    }
                    clock.start()
                }

                Player.State.BUFFERING -> {
                    when (prevState) {
                        Player.State.PLAYING -> clock.start()
                        Player.State.PAUSED -> clock.pause()
                        else -> Unit
                    }
                }

                Player.State.PAUSED -> {
                    clock.pause()
                }

                Player.State.FINISHED -> {
                    _timeShift = 0L
                }

                else -> Unit
            }
        } else {
            // if broadcast is in progress, the timeShift is increasing by the elapsedTime
            when (state) {
                // Playing a live broadcast keeps the gap constant, so the stopwatch stops.
                Player.State.PLAYING -> {
                    clock.pause()
                }

                Player.State.BUFFERING -> {
                    when (prevState) {
                        Player.State.PLAYING -> clock.pause()
                        Player.State.PAUSED -> clock.start()
                        else -> Unit
                    }
                }

                Player.State.PAUSED -> {
                    if (_timeShift == 0L) {
                        _timeShift = 1
                    }
                    clock.start()
                }

                Player.State.FINISHED -> {
                    _timeShift = 0L
                }

                else -> Unit
            }
        }
    }

    override fun onPositionDiscontinuity(reason: Int) {
        Logger.error(tag, "onPositionDiscontinuity: $reason")
        when (reason) {
            // Reasons 1 and 2 leave the estimate as is; any other reason forces a recompute.
            1,
            2 -> Unit
            else -> {
                invalidate = true
            }
        }
    }

    override fun onSeekBy(offset: Long) {
        // Offsets of 500 or less in magnitude count as no drift, yet the estimate is still marked
        // stale.
        seekDrift = if (offset.absoluteValue > 500) offset else 0L

        Logger.error(
            tag,
            "onSeek: ${seekDrift.formatTime(withSign = true)}, timeShift=${timeShift.formatTime()}"
        )
        invalidate = true
    }
}
