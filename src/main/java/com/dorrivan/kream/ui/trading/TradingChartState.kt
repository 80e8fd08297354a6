package com.dorrivan.kream.ui.trading

import com.dorrivan.kream.models.trading.TradingChartGuide
import com.dorrivan.kream.ui.widget.compose.ToggleStatus
import kotlinx.collections.immutable.ImmutableList

/**
 * Written from its callers (TradingChartViewModel's initial state, its reducers, TradingScreen and
 * the help sheet): the trading chart screen's state. The screen reads some fields under other
 * names (items, hasNext, toggleStatus, filter, hint, isEnabled); the flags only the reducers write
 * (isSearchVisible, isSearchActive, isQueryChanging, isNeedFocusOnSearchBar, isUserInput,
 * isSearchTriggered, isAutoRefreshReset) are kept as they set them.
 */
data class TradingChartState(
    val keyword: String,
    val guide: TradingChartGuide?,
    val title: String,
    val subTitle: String,
    val chartList: ImmutableList<StableProductChartItem>,
    val isInitialLoad: Boolean,
    val listState: ListState,
    val cursor: Int?,
    val translateFilter: ToggleStatus,
    val filters: FilterStatus,
    val end: Boolean,
    val hasNextPage: Boolean,
    val isSearchMode: Boolean,
    val shouldPopBackStack: Boolean,
    val isPaused: Boolean,
    val isRefreshing: Boolean = false,
    val isSearchVisible: Boolean = false,
    val isSearchActive: Boolean = false,
    val isQueryChanging: Boolean = false,
    val isNeedFocusOnSearchBar: Boolean = false,
    val isUserInput: Boolean = false,
    val isSearchTriggered: Boolean = false,
    val isAutoRefreshReset: Boolean = false,
) {
    enum class ListState { IDLE, LOADING, PAGINATING, EMPTY, ERROR }

    /** The last page is in once the response tells of no rows beyond those shown. */
    val isLastPage: Boolean get() = !hasNextPage

    val items: ImmutableList<StableProductChartItem> get() = chartList

    val hasNext: Boolean get() = hasNextPage

    val toggleStatus: ToggleStatus get() = translateFilter

    val filter: FilterStatus get() = filters

    /** The search field's text. */
    val hint: String get() = keyword

    /** The search bar is folded over the title while searching. */
    val isEnabled: Boolean get() = isSearchMode
}
