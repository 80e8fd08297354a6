/*
 * Sets isRefreshing for a pull-to-refresh and copies every other state field unchanged.
 */
package com.dorrivan.kream.ui.trading

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<TradingChartState, TradingChartSideEffect>.startPullRefresh() =
    reduce {
        state.copy(isRefreshing = true)
    }
