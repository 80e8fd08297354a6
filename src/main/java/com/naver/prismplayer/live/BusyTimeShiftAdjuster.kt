/*
 * Estimates how far playback lags the live edge as duration minus position, taking a snapshot on
 * start, state change, broadcast end and load completion, then drifting it with a stopwatch
 * between snapshots. A lag below the minimum reports 0; otherwise the default offset is
 * subtracted.
 */
package com.naver.prismplayer.live

import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.Player
import com.naver.prismplayer.utils.Stopwatch
import com.naver.prismplayer.utils.formatTime

class BusyTimeShiftAdjuster(
        private val minTimeShiftForRealTimePlayback: Long,
        private val defaultTimeShiftForRealTimePlayback: Long) : BaseTimeShiftAdjuster() {
    private val clock = Stopwatch()

    private var _timeShift: Long = 0

    override val timeShift: Long
        get() {
            // Playing after the broadcast ended, the lag shrinks with elapsed time; paused or
            // buffering during the broadcast, it grows as the live edge moves on. Other states
            // report 0.
            val timeShift = when (state) {
                Player.State.PLAYING -> if (broadcastEnded) _timeShift - clock.elapsedTime else _timeShift

                Player.State.PAUSED,
                Player.State.BUFFERING -> if (broadcastEnded) _timeShift else _timeShift + clock.elapsedTime

                else -> 0L
            }

            // Example: minimum 10000 and default 3000 turn a lag of 12000 into 9000, while a lag
            // of 8000 gives 0.
            val realTimePlayback = timeShift < minTimeShiftForRealTimePlayback

            return if (realTimePlayback)
                0L
            else
                (timeShift - defaultTimeShiftForRealTimePlayback).coerceAtLeast(0)
        }

    private fun estimateTimeShift(reason: String) {
        val timeShift = duration - position

        Logger.debug(tag, "estimateTimeShift: timeShift=${timeShift.formatTime()}, reason=`$reason`")

        when (state) {
            Player.State.PLAYING,
            Player.State.PAUSED,
            Player.State.BUFFERING -> {
                this._timeShift = timeShift

                // The stopwatch is started at each snapshot; timeShift adds or subtracts its
                // elapsed time from this value.
                clock.start(true)
            }

            else -> {
                this._timeShift = 0
            }
        }
    }

    override fun onPlaybackStateChanged(state: Player.State, prevState: Player.State) {
        estimateTimeShift("state-changed")
    }

    override fun onBroadcastEnded() {
        super.onBroadcastEnded()

        estimateTimeShift("broadcast-ended")
    }

    override fun onLoadCompleted() {
        // Once the broadcast has ended, load completion no longer takes a new snapshot.
        if (broadcastEnded) {
            return
        }
        estimateTimeShift("load-completed")
    }

    override fun start(positionProvider: TimeShiftAdjuster.PositionProvider) {
        super.start(positionProvider)

        estimateTimeShift("start")
    }

    override fun stop() {
        super.stop()

        _timeShift = 0
    }
}
