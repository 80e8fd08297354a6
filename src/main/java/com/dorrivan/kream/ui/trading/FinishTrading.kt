/*
 * Posts one Finish side effect to close the screen; it changes no state.
 */
package com.dorrivan.kream.ui.trading

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<TradingChartState, TradingChartSideEffect>.closeTradingChart() {
    postSideEffect(TradingChartSideEffect.Finish)
}
