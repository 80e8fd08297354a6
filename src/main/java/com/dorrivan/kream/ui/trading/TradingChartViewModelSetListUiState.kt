/*
 * Replaces listState with the caller's value in one reduce and copies every other field unchanged.
 */
package com.dorrivan.kream.ui.trading

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<TradingChartState, TradingChartSideEffect>.applyListUiState(
    uiState: TradingChartState.ListState
) = reduce {
    state.copy(
        listState = uiState
    )
}
