package com.dorrivan.kream.ui.trading

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<TradingChartState, TradingChartSideEffect>.searchClick() {
    // Starts a new search by clearing the query and requesting focus on the search bar.
    reduce {
        state.copy(
            isNeedFocusOnSearchBar = true,
            query = ""
        )
    }
}
