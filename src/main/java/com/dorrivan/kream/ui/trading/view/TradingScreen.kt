/*
 * Builds the trading chart screen in Compose. TradingScreen reads TradingChartViewModel's state
 * and passes its pieces to a search bar, filters and a pull-to-refresh wrapper around
 * ChartListView. ChartListView shows the items and a footer, asks the model for the next page near
 * the end of the list, and fades in a divider once the list is scrolled. Most values go down as
 * lambdas, so children read them only when they compose. TradingSearchEmpty is a separate
 * empty-result message with its own preview.
 */
package com.dorrivan.kream.ui.trading.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.ui.theme.bodyTextStyle
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.trading.TradingChartState
import com.dorrivan.kream.ui.trading.TradingChartViewModel
import com.dorrivan.kream.ui.widget.compose.ToggleStatus
import com.dorrivan.kream.ui.widget.compose.pullrefresh.PullRefresh
import org.orbitmvi.orbit.compose.collectAsState

/**
 * Renders chart items plus a footer and drives pagination. It takes the list state and toggle
 * status as lambdas so they are read inside this composable.
 */
@Composable
fun ChartListView(
    model: TradingChartViewModel = hiltViewModel(),
    toggleStatus: () -> ToggleStatus,
    listState: () -> TradingChartState.ListState,
) {
    val lazyListState = rememberLazyListState()
    val hasNext = model.collectAsState().value.hasNext
    val chartItems = model.collectAsState().value.items
    // Start the next page once the last visible item is within 6 items of the end
    val shouldStartPaginate by remember(hasNext, listState) {
        // Only an IDLE list that has more pages qualifies. With 20 items and last visible index
        // 14, 14 >= 20 - 6 holds and paging starts. With nothing visible, the -9 fallback keeps
        // the check false even for an empty list, since -9 >= -6 fails. The hasNext and listState
        // keys rebuild this derived state when they change.
        derivedStateOf {
            listState() == TradingChartState.ListState.IDLE && hasNext &&
                (lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -9) >=
                lazyListState.layoutInfo.totalItemsCount - 6
        }
    }
    // True once the first visible item is partly scrolled past the top. Because it sits inside
    // derivedStateOf, only flips of this Boolean cause recomposition, not every scroll pixel.
    val shouldShadow by remember {
        derivedStateOf { lazyListState.firstVisibleItemScrollOffset > 0 }
    }
    // Keyed on the Boolean, so getChartList runs when the value becomes true, not on every scroll
    // frame. It can fire again only after the value has dropped back to false.
    LaunchedEffect(key1 = shouldStartPaginate, block = {
        if (shouldStartPaginate)
            model.getChartList()
    })
    Box {
        LazyColumn(
            state = lazyListState,
            contentPadding = PaddingValues(bottom = 40.dp)
        ) {
            itemsIndexed(chartItems) { index, item ->
                TradingChartItem(index, item, toggleStatus, model)
            }
            // Keying the footer by the current list state makes Compose treat each state as a
            // distinct item.
            item(key = listState()) {
                TradingListFooter(listState, model)
            }
        }
        // Fades the divider in over the list while it is scrolled and out when it returns to the
        // top.
        AnimatedVisibility(
            visible = shouldShadow,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            AnimatedDivider()
        }
    }
}

@Composable
fun TradingScreen(
    modifier: Modifier = Modifier,
    model: TradingChartViewModel = hiltViewModel(),
    onBack: () -> Unit = {}
) {
    val title = model.collectAsState().value.title
    val keyword = model.collectAsState().value.subTitle
    val hint = model.collectAsState().value.hint
    val isEnabled = model.collectAsState().value.isEnabled
    val listState = model.collectAsState().value.listState
    val toggleStatus = model.collectAsState().value.toggleStatus
    val filter = model.collectAsState().value.filter
    val isRefreshing = model.collectAsState().value.isRefreshing
    // Alpha is 0 when enabled and 1 when disabled, moving linearly over 500 ms. It is handed to
    // the search bar as a lambda.
    val alpha by animateFloatAsState(
        targetValue = if (isEnabled) 0.0f else 1.0f,
        animationSpec = tween(durationMillis = 500, easing = LinearEasing),
        label = ""
    )
    TradingSearchBar(
        { title },
        { keyword },
        modifier,
        { hint },
        model::onBackPressed,
        model::onSearchClick,
        model::onSearchQueryChanged,
        model::onSearchTrigger,
        onBack,
        { alpha },
    ) {
        TradingFilters(
            modifier,
            { toggleStatus },
            { filter },
            model::onTranslateFilterClick,
            model::onFilterClick,
        )
        // isRefreshing drives the refresh indicator, and pulling calls model.refresh.
        PullRefresh(
            modifier,
            isRefreshing,
            onRefresh = { model.refresh() },
        ) {
            ChartListView(
                model = model,
                toggleStatus = { toggleStatus },
                listState = { listState },
            )
        }
    }
}

@Composable
fun TradingSearchEmpty() {
    // Stacks the title and message, 4 dp apart, with centered vertical arrangement.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = stringResource(R.string.trading_search_empty_title),
            style = KreamTypography.titleTextStyle.copy(color = KreamColors.textPrimary)
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = stringResource(R.string.trading_search_empty_message),
            style = bodyTextStyle().copy(color = KreamColors.secondaryTextColor)
        )
    }
}

@Preview
@Composable
private fun PreviewTradingSearchEmpty() {
    // Wrapped in KreamTheme so the preview renders with the app's theme.
    KreamTheme {
        TradingSearchEmpty()
    }
}
