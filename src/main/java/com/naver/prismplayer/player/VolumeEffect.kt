package com.naver.prismplayer.player

import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

/**
 * Volume transition effect
 *
 * @param startVolume starting volume of effect, taken from the player when unset
 * @param endVolume end volume of effect, the effect does nothing when unset
 * @param duration effect duration
 */
class VolumeEffect(
    private var startVolume: Float = UNSET_VOLUME,
    private var endVolume: Float = UNSET_VOLUME,
    override val duration: Long = 500,
    private val interpolator: Interpolator = LinearInterpolator()
) : PlayerTransition.Effect {
    override fun onProgress(player: Player, progress: Float) {
        // Without an end volume, the effect leaves the player volume untouched at every progress
        // step.
        if (endVolume == UNSET_VOLUME) {
            return
        }
        // Read once on the first step and then reused, so later steps interpolate from the volume
        // before the effect rather than the one it just set.
        if (startVolume == UNSET_VOLUME) {
            // lazy init start volume
            startVolume = player.volume
        }
        player.setVolume(
            lerp(interpolator.getInterpolation(progress), startVolume, endVolume))
    }
    override fun toString(): String {
        return "VolumeEffect {$duration, $startVolume~$endVolume}"
    }

    companion object {
        /**
         * Compared by exact equality, so a real volume of -1.0f counts as unset.
         */
        const val UNSET_VOLUME = -1.0f
    }
}
