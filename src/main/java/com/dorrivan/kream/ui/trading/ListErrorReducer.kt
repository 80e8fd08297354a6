/*
 * Marks the chart list as failed and stops any refresh indicator, while items, keyword and filters
 * keep their current values.
 */
package com.dorrivan.kream.ui.trading

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object ListErrorReducer : (SimpleContext<TradingChartState>) -> TradingChartState {
    override fun invoke(context: SimpleContext<TradingChartState>): TradingChartState {
        return context.state.copy(
                listState = TradingChartState.ListState.ERROR,
                isRefreshing = false)
    }
}
