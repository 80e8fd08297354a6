/*
 * Wraps another effect and forwards only changed, clamped volumes to it; all other members
 * delegate to the wrapped effect.
 */
package com.naver.prismplayer.player

/**
 * volume change effect. only fired when the volume changed.
 */
class DistinctVolumeEffect(val effect: PlayerTransition.Effect) : PlayerTransition.Effect by effect {
    /**
     * -1 lies outside the clamped range, so the first call always forwards.
     */
    private var lastVolume = -1f
    override fun onProgress(player: Player, volume: Float) {
        val clamped = volume.coerceAtLeast(0f).coerceAtMost(1f)
        if (lastVolume != clamped) {
            lastVolume = clamped
            effect.onProgress(player, clamped)
        }
    }

    override fun toString(): String = effect.toString()
}
