/*
 * Wraps another ViewConfiguration and forwards its timing, slop and fling values unchanged,
 * replacing only the minimum touch target. KreamTheme builds it around the current
 * LocalViewConfiguration and provides it to its content.
 */
package com.dorrivan.kream.ui.theme

import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

internal class ThemeViewConfiguration(private val original: ViewConfiguration) : ViewConfiguration {

    override val longPressTimeoutMillis get() = original.longPressTimeoutMillis
    override val doubleTapTimeoutMillis get() = original.doubleTapTimeoutMillis
    override val doubleTapMinTimeMillis get() = original.doubleTapMinTimeMillis

    // Allow tiny views to be clickable
    override val minimumTouchTargetSize get() = DpSize(1.dp, 1.dp)

    override val touchSlop get() = original.touchSlop
    override val maximumFlingVelocity get() = original.maximumFlingVelocity
}
