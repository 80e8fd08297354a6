/*
 * An effect that ignores progress updates and only reports the duration it was given.
 */
package com.naver.prismplayer.player

internal class NoEffect @JvmOverloads constructor(override val duration: Long = 0L) : PlayerTransition.Effect {
    override fun onProgress(player: Player, volume: Float) {}
    override fun toString(): String = "NoEffect {$duration}"
}
