package com.dorrivan.kream.ui.trading.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.trading.StableProductChartItem
import com.dorrivan.kream.ui.trading.TradingChartState
import com.dorrivan.kream.ui.trading.TradingChartViewModel
import com.dorrivan.kream.ui.widget.compose.AppendItemProgressIndicator
import com.dorrivan.kream.ui.widget.compose.NetworkRetry
import com.dorrivan.kream.ui.widget.compose.ToggleStatus

/**
 * Written from its caller, ChartListView: one row of the chart. The translate toggle's second
 * state (Desc) shows the translated names; a tap goes to the view model.
 */
@Composable
fun TradingChartItem(
    index: Int,
    item: StableProductChartItem,
    toggleStatus: () -> ToggleStatus,
    model: TradingChartViewModel,
) {
    TradingCard(
        product = item,
        translated = toggleStatus() == ToggleStatus.Desc,
        index = index,
        onClick = model::onClickChart,
    )
}

/**
 * Written from its caller, ChartListView: what follows the rows for the list's state - placeholder
 * cards while the first page loads, a progress row while the next one does, the empty-search text,
 * or a retry after an error.
 */
@Composable
fun TradingListFooter(listState: () -> TradingChartState.ListState, model: TradingChartViewModel) {
    when (listState()) {
        TradingChartState.ListState.LOADING -> Column { repeat(6) { TradingCardShimmer() } }
        TradingChartState.ListState.PAGINATING -> AppendItemProgressIndicator()
        TradingChartState.ListState.EMPTY -> Box(Modifier.fillMaxWidth().padding(top = 120.dp), contentAlignment = Alignment.Center) {
            TradingSearchEmpty()
        }
        TradingChartState.ListState.ERROR -> NetworkRetry(Modifier.padding(vertical = 40.dp)) { model.refresh() }
        TradingChartState.ListState.IDLE -> {}
    }
}

/** Written from its caller and its preview singleton: the line under the header once the list scrolls. */
@Composable
fun AnimatedDivider() {
    HorizontalDivider(thickness = 1.dp, color = KreamColors.paletteColor6)
}
