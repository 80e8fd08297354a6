package com.dorrivan.kream.ui.trading

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Back press only leaves search mode; the keyword and list state stay as they were.
 */
internal object BackPressedReducer : (SimpleContext<TradingChartState>) -> TradingChartState {
    override fun invoke(context: SimpleContext<TradingChartState>): TradingChartState {
        return context.state.copy(isSearchMode = false)
    }
}
