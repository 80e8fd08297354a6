package com.dorrivan.kream.util

import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

const val maxFlingVelocity = 18000f

@Composable
fun rememberSmoothFlingBehavior(maxVelocity: Float = 1f): FlingBehavior {
    val flingSpec = rememberSplineBasedDecay<Float>()
    return remember(flingSpec, maxVelocity) {
        // maxVelocity acts as a fraction capped at 1. The behavior is rebuilt only when the decay
        // spec or that value changes.
        SmoothFlingBehavior(flingSpec, maxVelocity.coerceAtMost(1.0f))
    }
}
