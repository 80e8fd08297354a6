/*
 * Orbit reducer that copies the chart state with only its pause flag replaced.
 */
package com.dorrivan.kream.ui.trading

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<TradingChartState, TradingChartSideEffect>.applyPause(paused: Boolean) = reduce {
    state.copy(isPaused = paused)
}
