/*
 * Renders a paged vertical list inside a pull-to-refresh container and places status rows around
 * the data rows based on Paging load states: an optional header first, then a refresh spinner,
 * retry or empty row, then the data rows, then an append spinner or retry footer. A local
 * refreshing flag is set when the user pulls and cleared by an effect that watches the refresh
 * load state. The second overload renames coupon-list parameters and passes them to the first with
 * default enabled and state values.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.dorrivan.kream.ui.widget.compose.pullrefresh.PullRefresh
import com.dorrivan.kream.util.rememberSmoothFlingBehavior

@Composable
fun <T : Any> KreamLazyColumn(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    state: LazyListState = rememberLazyListState(),
    onRefresh: () -> Unit,
    items: LazyPagingItems<T>,
    emptyContent: @Composable (() -> Unit),
    itemContent: @Composable (index: Int, value: T) -> Unit,
    header: @Composable (() -> Unit)? = null,
) {

    // Drives the pull indicator. It is set to true when the user pulls, before the caller's
    // refresh runs, so the indicator shows at once.
    var refreshing by remember { mutableStateOf(false) }

    // Hide the pull-refresh indicator once the refresh load is no longer in progress.
    LaunchedEffect(items.loadState.refresh) {
        // Both Error and NotLoading clear the flag, so a failed refresh also hides the indicator.
        if (items.loadState.refresh !is LoadState.Loading) {
            refreshing = false
        }
    }

    PullRefresh(
        modifier = modifier,
        refreshing = refreshing,
        enabled = { enabled },
        onRefresh = {
            refreshing = true
            onRefresh()
        },
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = state,
            horizontalAlignment = Alignment.CenterHorizontally,
            flingBehavior = rememberSmoothFlingBehavior(),
        ) {
            header?.let { view ->
                item {
                    view.invoke()
                }
            }

            when (items.loadState.refresh) {
                is LoadState.Loading -> {
                    // The full-size spinner appears only when there are no rows. During a refresh
                    // that already has rows, the rows stay visible and only the pull indicator
                    // shows.
                    if (items.itemCount < 1) {
                        item {
                            LoadingProgressIndicator(modifier = Modifier.fillMaxSize())
                        }
                    }
                }
                is LoadState.Error -> {
                    // The retry row appears whatever itemCount is, so on an error it sits above
                    // any rows already loaded.
                    item {
                        NetworkRetry(
                            modifier = Modifier.fillParentMaxWidth(),
                            onRetry = { items.retry() }
                        )
                    }
                }
                is LoadState.NotLoading -> {
                    // Empty content needs all three conditions: the refresh is done, append
                    // reached the end, and there are zero rows. With zero rows but more pages
                    // still pending, nothing is shown here.
                    if (items.loadState.append.endOfPaginationReached && items.itemCount < 1) {
                        item {
                            emptyContent()
                        }
                    }
                }
            }

            items(
                items.itemCount,
                contentType = { idx -> items.peek(idx)?.javaClass?.simpleName }
            ) { idx ->
                items[idx]?.let { value -> itemContent(idx, value) }
            }

            when(items.loadState.append) {
                is LoadState.Loading -> item {
                    AppendItemProgressIndicator()
                }
                is LoadState.Error ->
                    item {
                        // The append retry is a fixed 100 dp wide, unlike the full-width refresh
                        // retry. The else branch in this block adds no footer for NotLoading.
                        NetworkRetry(
                            modifier = Modifier.width(100.dp),
                            onRetry = { items.retry() }
                        )
                    }
                else -> Unit
            }
        }
    }
}

/**
 * The coupon list's form (CouponMainScreen): the paged items as [pagingData], [refreshData] on a
 * pull, [emptyView] when nothing came, [topContent] above the rows.
 */
@Composable
fun <T : Any> KreamLazyColumn(
    modifier: Modifier = Modifier,
    emptyView: @Composable (() -> Unit),
    refreshData: () -> Unit,
    pagingData: LazyPagingItems<T>,
    pagingCouponArrayContent: @Composable (index: Int, value: T) -> Unit,
    topContent: @Composable (() -> Unit)? = null,
) = KreamLazyColumn(
    modifier = modifier,
    onRefresh = refreshData,
    items = pagingData,
    emptyContent = emptyView,
    itemContent = pagingCouponArrayContent,
    header = topContent
)
