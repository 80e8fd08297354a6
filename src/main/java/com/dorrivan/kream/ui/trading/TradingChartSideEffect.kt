/*
 * One-off events the trading chart screen emits: closing, showing the help sheet, or opening a
 * product.
 */
package com.dorrivan.kream.ui.trading

sealed interface TradingChartSideEffect {
    data object Finish : TradingChartSideEffect

    data object HelpBottomSheetShow : TradingChartSideEffect

    /**
     * Carries the row's index and item plus an optional query.
     */
    data class NavigateProduct(
        val index: Int,
        val item: StableProductChartItem,
        val query: String?
    ) : TradingChartSideEffect
}
