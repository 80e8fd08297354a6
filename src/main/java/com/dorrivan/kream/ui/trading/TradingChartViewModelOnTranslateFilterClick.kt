package com.dorrivan.kream.ui.trading

import com.dorrivan.kream.ui.widget.compose.ToggleStatus
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Only translateFilter changes; the caller's toggle status is stored as given.
 */
internal suspend fun SimpleSyntax<TradingChartState, TradingChartSideEffect>.applyTranslateFilter(
    status: ToggleStatus
) = reduce {
    state.copy(translateFilter = status)
}
