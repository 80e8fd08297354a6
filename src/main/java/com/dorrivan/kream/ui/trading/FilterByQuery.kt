package com.dorrivan.kream.ui.trading

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<TradingChartState, TradingChartSideEffect>.applySearchQueryChange(query: String) {
    // Stores the text as the keyword and flags the query as changing.
    reduce {
        state.copy(
            keyword = query,
            isQueryChanging = true
        )
    }
}

/** A new keyword's list starts over: countItems then asks for the first page at the first load's size. */
internal suspend fun SimpleSyntax<TradingChartState, TradingChartSideEffect>.startKeywordList() {
    reduce { state.copy(isInitialLoad = true, hasNextPage = true) }
}
