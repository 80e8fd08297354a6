/*
 * Empties the keyword and turns off active search, while search visibility and the chart list stay
 * as they are.
 */
package com.dorrivan.kream.ui.trading

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object ClearKeywordReducer : (SimpleContext<TradingChartState>) -> TradingChartState {
    override fun invoke(context: SimpleContext<TradingChartState>): TradingChartState {
        return context.state.copy(
                keyword = "",
                isSearchActive = false)
    }
}
