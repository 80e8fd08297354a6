/*
 * Stores a search keyword and shows the search bar every time it runs.
 */
package com.dorrivan.kream.ui.trading

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SearchKeywordReducer(private val keyword: String?) : (SimpleContext<TradingChartState>) -> TradingChartState {

    override fun invoke(context: SimpleContext<TradingChartState>): TradingChartState {
        // A null keyword is stored as empty, and search counts as active only when the keyword is
        // non-empty.
        return context.state.copy(
                keyword = keyword ?: "",
                isSearchActive = !keyword.isNullOrEmpty(),
                isSearchVisible = true)
    }
}
