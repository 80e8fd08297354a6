/*
 * Provides a Compose FlingBehavior whose start velocity is scaled and clamped before a spline
 * decay drives the scroll frame by frame. rememberSmoothFlingBehavior builds and caches one
 * instance per decay spec and fraction, and that instance's performFling runs the fling.
 */
package com.dorrivan.kream.util

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.math.abs

const val maxFlingVelocity = 18000f

@Composable
fun rememberSmoothFlingBehavior(maxVelocity: Float = 1f): FlingBehavior {
    val flingSpec = rememberSplineBasedDecay<Float>()
    return remember(flingSpec, maxVelocity) {
        // Fractions above 1 become 1; smaller values pass unchanged.
        SmoothFlingBehavior(flingSpec, maxVelocity.coerceAtMost(1.0f))
    }
}

/**
 * A fling that decays with flingSpec from the start velocity scaled by maxVelocity (a fraction,
 * at most 1) and held within maxFlingVelocity; it stops where the list stops taking the scroll.
 */
class SmoothFlingBehavior(
    private val flingSpec: DecayAnimationSpec<Float>,
    private val maxVelocity: Float
) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        // An initial velocity of 30000 with fraction 0.5 gives 15000, and with fraction 1 it is
        // clamped to 18000.
        val velocity = (initialVelocity * maxVelocity).coerceIn(-maxFlingVelocity, maxFlingVelocity)
        // Near-zero velocities skip the animation and are returned unused.
        if (abs(velocity) <= 1f) return velocity
        var velocityLeft = velocity
        var lastValue = 0f
        AnimationState(initialValue = 0f, initialVelocity = velocity).animateDecay(flingSpec) {
            // The animation value is the total offset, so only the change since the last frame is
            // scrolled.
            val delta = value - lastValue
            val consumed = scrollBy(delta)
            lastValue = value
            velocityLeft = this.velocity
            // More than half a pixel unconsumed means the list hit a bound. The last frame's
            // velocity is then returned as left over.
            if (abs(delta - consumed) > 0.5f) cancelAnimation()
        }
        return velocityLeft
    }
}
