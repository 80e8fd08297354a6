/*
 * Puts the list into its error state through ListErrorReducer, which also ends refreshing.
 */
package com.dorrivan.kream.ui.trading

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<TradingChartState, TradingChartSideEffect>.clearChartListState() {
    reduce { ListErrorReducer(this) }
}
