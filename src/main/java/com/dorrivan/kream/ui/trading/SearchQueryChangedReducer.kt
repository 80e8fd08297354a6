/*
 * Returns a reducer that, once run by reduce, stores the query as keyword and sets
 * isQueryChanging.
 */
package com.dorrivan.kream.ui.trading

import org.orbitmvi.orbit.syntax.simple.SimpleContext

fun searchQueryChangedReducer(query: String): SimpleContext<TradingChartState>.() -> TradingChartState {
    return {
        state.copy(
            isQueryChanging = true,
            keyword = query
        )
    }
}
