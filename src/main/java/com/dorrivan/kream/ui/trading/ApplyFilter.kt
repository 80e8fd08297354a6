package com.dorrivan.kream.ui.trading

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Written from its caller, TradingChartViewModel.onFilterClick: stores the chosen sort ("key[asc]",
 * "key[desc]" or null for none), which the next chart request sends.
 */
internal suspend fun SimpleSyntax<TradingChartState, TradingChartSideEffect>.applyFilter(sortingType: String?) =
    reduce { state.copy(filters = state.filters.copy(selectedSortingType = sortingType)) }
