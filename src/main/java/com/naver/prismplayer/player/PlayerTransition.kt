/*
 * Declares a handover from one player to another: start runs it from prevPlayer to nextPlayer with
 * an optional onEnd taking both players, stop ends it, and an Effect receives progress from 0 to
 * 1.
 */
package com.naver.prismplayer.player

import androidx.annotation.FloatRange

interface PlayerTransition {

    fun start(prevPlayer: Player, nextPlayer: Player, onEnd: ((Player, Player) -> Unit)? = null)

    fun stop()

    interface Effect {

        /**
         * Same 500 ms as [DEFAULT_DURATION]; keep the two in step.
         */
        val duration: Long get() = DEFAULT_DURATION

        fun onProgress(player: Player, @FloatRange(from = 0.0, to = 1.0) progress: Float)
    }

    companion object {

        const val DEFAULT_DURATION = 500L

        @JvmStatic
        val defaultEffect: Effect = NoEffect(0L)
    }
}
