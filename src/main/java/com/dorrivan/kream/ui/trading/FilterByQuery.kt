package com.dorrivan.kream.ui.trading

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<TradingChartState, TradingChartSideEffect>.filterByQuery(query: String) {
    // Stores the text in filter, not query, and flags the query as changing.
    reduce {
        state.copy(
            filter = query,
            isQueryChanging = true
        )
    }
}
