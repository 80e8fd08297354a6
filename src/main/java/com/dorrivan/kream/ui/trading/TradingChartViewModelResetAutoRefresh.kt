/*
 * Sets isAutoRefreshReset to true in one reduce; none of this code sets it back to false.
 */
package com.dorrivan.kream.ui.trading

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<TradingChartState, TradingChartSideEffect>.clearAutoRefreshState() =
    reduce {
        state.copy(isAutoRefreshReset = true)
    }
