/*
 * Stores a triggered search query in state, marking it as user input and setting isSearchTriggered
 * while leaving isRefreshing as it was.
 */
package com.dorrivan.kream.ui.trading

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<TradingChartState, TradingChartSideEffect>.applySearchTrigger(query: String) =
    reduce {
        state.copy(
            keyword = query,
            isUserInput = true,
            isSearchTriggered = true
        )
    }
