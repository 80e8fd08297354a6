/*
 * Moves the window's status and navigation bar colors to new values, either at once or through a
 * short animation, and sets their light appearance. The animation starts from the current bar
 * colors, so a call made during an earlier change picks up from wherever the colors are.
 */
package com.dorrivan.kream.ui.kicks

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.Window
import android.view.animation.DecelerateInterpolator
import androidx.core.view.WindowInsetsControllerCompat

fun applyWindowColors(
    window: Window,
    statusBarTo: Int,
    navBarTo: Int,
    lightColorScheme: Boolean,
    animate: Boolean
) {
    // Create status and navigation bar animators, if animating; or, just apply the colors.
    if (animate) {
        // ArgbEvaluator blends each channel separately, so black to transparent fades alpha from
        // 255 to 0 while RGB stays 0.
        val statusBarColorAnimator = ValueAnimator.ofObject(
            ArgbEvaluator(), window.statusBarColor, statusBarTo
        ).apply {
            addUpdateListener { updateStatusBarColor(window, it) }
        }
        val navigationBarColorAnimator = ValueAnimator.ofObject(
            ArgbEvaluator(), window.navigationBarColor, navBarTo
        ).apply {
            addUpdateListener { updateNavigationBarColor(window, it) }
        }
        AnimatorSet().apply {
            // The duration and interpolator set on the AnimatorSet apply to both bar animators,
            // which run together.
            duration = 250
            interpolator = DecelerateInterpolator()
            play(statusBarColorAnimator).with(navigationBarColorAnimator)
            start()
        }
    } else {
        window.statusBarColor = statusBarTo
        window.navigationBarColor = navBarTo
    }
    // Light status and navigation bar appearance follows lightColorScheme.
    WindowInsetsControllerCompat(window, window.decorView).apply { isAppearanceLightStatusBars = lightColorScheme }
    WindowInsetsControllerCompat(window, window.decorView).apply { isAppearanceLightNavigationBars = lightColorScheme }
}

private fun updateStatusBarColor(window: Window, animator: ValueAnimator) {
    window.statusBarColor = animator.animatedValue as Int
}

private fun updateNavigationBarColor(window: Window, animator: ValueAnimator) {
    window.navigationBarColor = animator.animatedValue as Int
}
