/*
 * Tracks accumulated playback time on two stopwatches, only one of which is active at a time and
 * reported by elapsedTime. updateTimer picks the active one from its flag and runs it only while
 * the state is PLAYING. Leaving the primary pauses it so its total carries on later, while leaving
 * the secondary resets it.
 */
package com.naver.prismplayer.analytics

import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.utils.Stopwatch

internal class PlaybackTimers {
    private val primaryTimer = Stopwatch()
    private val secondaryTimer = Stopwatch()
    private var activeTimer: Stopwatch = primaryTimer

    /**
     * 현재 진행 중인 재생의 누적 시간
     */
    val elapsedTime: Long
        get() = activeTimer.elapsedTime

    /**
     * 재생 시간을 업데이트합니다.
     */
    fun updateTimer(state: PrismPlayer.State, useSecondary: Boolean) {
        val newTimer = if (useSecondary) secondaryTimer else primaryTimer
        // Switching away from the secondary discards its time, so each secondary stretch starts
        // from zero.
        if (activeTimer != newTimer) {
            if (activeTimer == secondaryTimer) {
                activeTimer.reset()
            } else {
                activeTimer.pause()
            }
            activeTimer = newTimer
        }
        if (state == PrismPlayer.State.PLAYING) {
            activeTimer.start()
        } else {
            activeTimer.pause()
        }
    }

    /**
     * 타이머를 초기화한다.
     */
    fun resetAll() {
        primaryTimer.reset()
        secondaryTimer.reset()
    }
}
