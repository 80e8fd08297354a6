/*
 * Applies a search keyword inside an Orbit intent through SearchKeywordReducer, which also shows
 * the search bar.
 */
package com.dorrivan.kream.ui.trading

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<TradingChartState, TradingChartSideEffect>.applySearchQuery(
    keyword: String?
) {
    reduce { SearchKeywordReducer(keyword)(this) }
}
