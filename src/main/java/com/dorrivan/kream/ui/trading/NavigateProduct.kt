/*
 * Turns a chart tap into a NavigateProduct side effect; state is left unchanged.
 */
package com.dorrivan.kream.ui.trading

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<TradingChartState, TradingChartSideEffect>.clickChart(
    index: Int, item: StableProductChartItem, model: TradingChartViewModel
) {
    // The keyword is read from the passed model's state when this runs.
    postSideEffect(
        TradingChartSideEffect.NavigateProduct(
            index,
            item,
            model.state.keyword
        )
    )
}
