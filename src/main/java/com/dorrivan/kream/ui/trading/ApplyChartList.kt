/*
 * Applies a loaded chart page to the screen state inside an Orbit intent by running
 * ChartListReducer against the current state.
 */
package com.dorrivan.kream.ui.trading

import com.dorrivan.kream.models.trading.PaginatedTradingChart
import kotlinx.collections.immutable.ImmutableList
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<TradingChartState, TradingChartSideEffect>.applyChartFilters(
    chart: PaginatedTradingChart,
    chartList: ImmutableList<FilterDetail>,
    model: TradingChartViewModel
) {
    reduce {
        // A new reducer is built for each page, so the title, filters, items and paging state all
        // come from this one chart.
        ChartListReducer(
            chart = chart,
            chartList = chartList,
            model = model)(this)
    }
}
