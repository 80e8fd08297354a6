/*
 * Leaves search mode inside an Orbit intent by reducing the state through BackPressedReducer.
 */
package com.dorrivan.kream.ui.trading

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<TradingChartState, TradingChartSideEffect>.exitSearchMode() {
    reduce { BackPressedReducer(this) }
}
