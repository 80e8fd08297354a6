package com.naver.prismplayer.player

import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.PlayerTransition.Effect

private const val TAG = "Transition"

/**
 * Inline, so the block and any message it builds are skipped entirely when logging is off.
 */
internal inline fun log(block: Logger.(tag: String) -> Unit) {
    if (Logger.isEnabled()) {
        Logger.block(TAG)
    }
}

/**
 * Linear interpolation: s = 0 gives a and s = 1 gives b, so lerp(0.25, 0, 2) = 0.5. An s outside
 * 0..1 extends past either end.
 */
internal fun lerp(s: Float, a: Float, b: Float): Float = a + (b - a) * s

/**
 * Creates a [PlayerTransition] with the specified effects.
 *
 * @param outEffect The effect used as the outgoing effect.
 * @param inEffect The effect used as the incoming effect.
 */
fun createTransition(
    outEffect: Effect = PlayerTransition.defaultEffect,
    inEffect: Effect = PlayerTransition.defaultEffect
): PlayerTransition = TransitionImpl(outEffect, inEffect)

/**
 * Creates an effect that applies no effect.
 */
fun noEffect(
    durationMs: Long = 0L
): Effect = NoEffect(durationMs)

/**
 * Creates an effect that fades out to zero.
 *
 * @param durationMs The duration that the effect takes.
 * @param interpolator The interpolator that is applied to the effect.
 */
fun fadeOut(
    durationMs: Long = 500L,
    interpolator: Interpolator = AccelerateInterpolator()
): Effect = VolumeEffect(endVolume = 0F, duration = durationMs, interpolator = interpolator)

/**
 * Creates an effect that fades in from zero to one.
 *
 * @param durationMs The duration that the effect takes.
 * @param interpolator The interpolator that is applied to the effect.
 */
fun fadeIn(
    durationMs: Long = 500L,
    interpolator: Interpolator = DecelerateInterpolator()
): Effect = VolumeEffect(0F, 1F, durationMs, interpolator)

/**
 * Creates a transition made of a fade-out and a fade-in.
 */
fun crossfade(
    durationMs: Long = 500L,
    outInterpolator: Interpolator = AccelerateInterpolator(),
    inInterpolator: Interpolator = DecelerateInterpolator()
) = createTransition(
    outEffect = fadeOut(durationMs, outInterpolator),
    inEffect = fadeIn(durationMs, inInterpolator))

/**
 * Chains multiple effects back to back.
 *
 * @param effects The collection of [Effect] to chain.
 */
fun sequential(
    vararg effects: PlayerTransition.Effect
): PlayerTransition.Effect =
    SequentialEffect(*effects)

/**
 * Bundles multiple effects into one and applies them simultaneously.
 *
 * @param effects The collection of [Effect] to bundle.
 */
fun parallel(
    vararg effects: PlayerTransition.Effect
): PlayerTransition.Effect =
    ParallelEffect(*effects)
