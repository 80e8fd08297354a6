package com.dorrivan.kream.ui.trading

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<TradingChartState, TradingChartSideEffect>.openSearch() {
    // Starts search mode and requests focus on the search bar.
    reduce {
        state.copy(
            isNeedFocusOnSearchBar = true,
            isSearchMode = true
        )
    }
}
