/*
 * Asks the screen to show the help bottom sheet by posting HelpBottomSheetShow; state stays
 * unchanged.
 */
package com.dorrivan.kream.ui.trading

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<TradingChartState, TradingChartSideEffect>.openHelpSheet() {
    postSideEffect(TradingChartSideEffect.HelpBottomSheetShow)
}
