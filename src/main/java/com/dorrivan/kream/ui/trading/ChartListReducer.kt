package com.dorrivan.kream.ui.trading

import com.dorrivan.kream.models.trading.PaginatedTradingChart
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Builds the state for a loaded chart page. Products are replaced by this page's items, and
 * the first load, refreshing and search visibility are all cleared.
 */
internal class ChartListReducer(
    private val chart: PaginatedTradingChart,
    private val chartList: ImmutableList<FilterDetail>,
    private val model: TradingChartViewModel
) : (SimpleContext<TradingChartState>) -> TradingChartState {

    override fun invoke(context: SimpleContext<TradingChartState>): TradingChartState {
        // A null item list gives no products but leaves the list IDLE; only an empty list gives
        // EMPTY.
        return context.state.copy(
            title = chart.headerValue?.titleValue ?: "",
            subTitle = chart.headerValue?.subTitleValue ?: "",
            filters = FilterStatus(
                selectedSortingType = chart.selectedSortingTypeValue,
                toggleStatusList = chartList),
            chartList = chart.itemsValue
                ?.map { it.toChartUiModel() }
                .orEmpty()
                .toImmutableList(),
            // more pages remain while the reported total exceeds the products already shown
            hasNextPage = (chart.totalValue ?: 0) > (chart.itemsValue?.size ?: 0),
            listState = if (chart.itemsValue?.isEmpty() == true)
                TradingChartState.ListState.EMPTY
            else
                TradingChartState.ListState.IDLE,
            isInitialLoad = false,
            isRefreshing = false,
            isSearchVisible = false
        )
    }
}
