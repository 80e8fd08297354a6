/*
 * Folds a changed search query into state in one reduce, marking it as user input and starting a
 * refresh.
 */
package com.dorrivan.kream.ui.trading

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<TradingChartState, TradingChartSideEffect>.onSearchQueryChanged(query: String) = reduce {
    state.copy(
        keyword = query,
        isUserInput = true,
        isRefreshing = true
    )
}
