/*
 * Shows one tab's paged transaction list inside a pull-to-refresh container, choosing each row's
 * composable by the item's kind and the current tab. Rows come from the LazyPagingItems. The
 * append load state adds a trailing spinner or retry row. The refresh load state drives the
 * empty-list retry, the shimmer placeholder and an overlay spinner. A local refreshing flag is set
 * when the user pulls and cleared by an effect once the refresh load leaves Loading; the overlay
 * spinner is skipped while that flag is set.
 */
package com.dorrivan.kream.ui.transaction.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.transaction.Tab
import com.dorrivan.kream.ui.transaction.TradeType
import com.dorrivan.kream.ui.transaction.TransactionListItem
import com.dorrivan.kream.ui.widget.compose.LoadingProgressIndicator
import com.dorrivan.kream.ui.widget.compose.NetworkRetry
import com.dorrivan.kream.ui.widget.compose.ShimmerColumn
import com.dorrivan.kream.ui.widget.compose.ToggleStatus
import com.dorrivan.kream.ui.widget.compose.pullrefresh.PullRefresh
import com.dorrivan.kream.util.UriScheme

@Composable
fun TransactionPagerContent(
  tab: Tab,
  items: LazyPagingItems<TransactionListItem>,
  onRefresh: () -> Unit,
  sortTitle: (String, String?) -> String?,
  onSortClick: (String, String?) -> Unit,
  onFilterClick: (String, ToggleStatus) -> Unit,
  onOrderClick: (TransactionListItem.TransactionItem) -> Unit,
  onOrderActionClick: (TransactionListItem.TransactionItem) -> Unit,
  modifier: Modifier = Modifier,
) {
  // The flag is remembered, so it survives recomposition. It stays true from the pull until the
  // effect below sees the refresh load settle.
  var refreshing by remember { mutableStateOf(false) }
  // Keyed on the refresh state, this reruns on each change of it and clears the flag once that
  // state is NotLoading or Error.
  LaunchedEffect(items.loadState.refresh) {
    if (items.loadState.refresh !is LoadState.Loading) {
      refreshing = false
    }
  }

  PullRefresh(
    modifier = modifier,
    refreshing = refreshing,
    onRefresh = {
      refreshing = true
      onRefresh()
    }
  ) {
    LazyColumn(
      modifier = Modifier.fillMaxSize(),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // Items not yet loaded come back null, fall to the else branch and draw nothing.
      items(items.itemCount) { index ->
        when (val item = items[index]) {
          is TransactionListItem.EmptyItem -> {
            when (tab) {
              // Only the Request tab's empty row varies its text by trade type and opens the shop
              // URI when clicked; other tabs get generic text and no click.
              Tab.Request -> {
                // The context is read here in composable scope because the onClick lambda that
                // uses it is not composable.
                val context = LocalContext.current
                TransactionListEmptyItem(Modifier.fillParentMaxWidth(),
                  if (item.tradeType == TradeType.Buy) R.string.transaction_empty_request_buy else R.string.transaction_empty_request_sell,
                  onClick = {
                    UriScheme.handleUri(context, UriScheme.shopUri)
                  })
              }
              else -> {
                TransactionListEmptyItem(Modifier.fillParentMaxWidth(), R.string.transaction_empty)
              }
            }
          }
          is TransactionListItem.SortItem -> {
            // Each of the three tabs has its own sort header; any other tab shows only the divider
            // below.
            when (tab) {
              Tab.Request -> {
                BiddingSortItem(item, sortLabel = sortTitle, onSortSelected = onSortClick, onStatusSelected = onFilterClick)
              }
              Tab.Processing -> {
                PendingSortItem(item, sortLabel = sortTitle, onSortSelected = onSortClick, onStatusSelected = onFilterClick)
              }
              Tab.Finish -> {
                FinishedSortItem(item, sortLabel = sortTitle, onSortSelected = onSortClick, onStatusSelected = onFilterClick)
              }
              else -> {}
            }
            Divider(
              modifier = Modifier.padding(
                horizontal = 16.dp
              ),
              thickness = 1.dp,
              color = KreamColors.paletteColor54
            )
          }
          is TransactionListItem.TransactionItem -> {
            when (tab) {
              // Request rows get a no-op action callback, so onOrderActionClick reaches only
              // Processing and Finish rows.
              com.dorrivan.kream.ui.transaction.Tab.Request -> {
                // Bidding
                BiddingOrderItem(item, onOrderClick, {})
              }

              com.dorrivan.kream.ui.transaction.Tab.Processing -> {
                // Pending
                PendingOrderItem(item, onOrderClick, onOrderActionClick)
              }

              com.dorrivan.kream.ui.transaction.Tab.Finish -> {
                // Finished
                FinishedOrderItem(item, onOrderClick, onOrderActionClick)
              }

              else -> {}
            }
            Divider(
              modifier = Modifier.padding(
                horizontal = 16.dp
              ),
              thickness = 1.dp,
              color = KreamColors.paletteColor54
            )
          }
          else -> {}
        }
      }
      // Adds a trailing row after the items: a spinner while the next page loads, a retry row if
      // that load failed, and nothing otherwise.
      when (items.loadState.append) {
        is LoadState.Loading -> {
          item { LoadingProgressIndicator() }
        }
        is LoadState.Error -> {
          item {
            NetworkRetry(Modifier.height(100.dp), onRetry = {
              items.retry()
            })
          }
        }
        else -> {}
      }
    }

    // With no items yet, a failed first load offers the retry; else the placeholder is drawn over
    // the empty list.
    if (items.itemCount == 0 && items.loadState.refresh is LoadState.Error) {
      NetworkRetry(Modifier.height(100.dp), onRetry = {
        items.retry()
      })
    } else if (items.itemCount == 0) {
      // Shown for any empty list whose refresh is not an Error, which includes a refresh that
      // finished as NotLoading.
      ShimmerColumn(
        content = {
          Divider(
            modifier = Modifier.padding(horizontal = 16.dp),
            thickness = 1.dp,
            color = KreamColors.paletteColor54
          )
        }
      )
    }

    // Covers a refresh that keeps old rows on screen and was not started by a pull. A pull sets
    // the flag and hides this spinner.
    if (items.itemCount > 0 && items.loadState.refresh == LoadState.Loading && !refreshing) {
      LoadingProgressIndicator()
    }

  }
}
