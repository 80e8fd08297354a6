/*
 * Clears the search keyword inside an Orbit intent by passing the state change to
 * ClearKeywordReducer.
 */
package com.dorrivan.kream.ui.trading

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<TradingChartState, TradingChartSideEffect>.clearSearchKeyword() {
    reduce { ClearKeywordReducer(this) }
}
