/*
 * Renders a horizontally scrolling row of shop filter controls from a list of feed items, turning
 * each item kind into a filter button, divider, loading shimmer or reset button. Each click first
 * sends a tracking event and then calls the matching callback. The event is the search variant
 * when a search keyword supplier is given, and the product variant with the tracking params
 * otherwise. The row also watches whether the list ends with the reset item, and scrolls back to
 * the first chip when that item appears after the first composition.
 */
package com.dorrivan.kream.ui.shop.feed.view

import analytics.EventTracker
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.tracker.util.clickSearchFilter
import com.dorrivan.kream.tracker.util.clickSearchFilterQuick
import com.dorrivan.kream.tracker.util.clickProductFilter
import com.dorrivan.kream.tracker.util.clickProductFilterQuick
import com.dorrivan.kream.ui.shop.feed.FeedItem
import com.dorrivan.kream.ui.theme.AppColors
import com.dorrivan.kream.ui.widget.compose.FilterButton
import com.dorrivan.kream.ui.widget.compose.FilterButtonShimmer
import com.dorrivan.kream.ui.widget.compose.FilterResetButton

@Composable
fun ShopFilterLazyRow(
    modifier: Modifier = Modifier,
    screenName: () -> String,
    trackingParams: Any? = null,
    searchKeyword: (() -> String)? = null,
    tracker: EventTracker,
    state: LazyListState = rememberLazyListState(),
    items: List<FeedItem>,
    onFilterClick: (FeedItem.FilterItem) -> Unit,
    onItemClick: ((FeedItem.DirectFilterItem) -> Unit)? = null,
    onSelectedChange: ((Boolean) -> Unit)? = null,
    onReset: () -> Unit
) {
    // Remembered across recompositions and set to false only by the Unit-keyed effect below, so
    // later restarts of the reset effect see false.
    var isInitial by remember { mutableStateOf(true) }
    // Keyed on items, so a new list instance rebuilds the derived state. It is true only when the
    // last element is the reset item, so an empty list gives false.
    val resetVisible by remember(items) {
        derivedStateOf { items.lastOrNull() is FeedItem.ResetItem }
    }

    // Scroll back to the start when the reset button appears, except on the first composition.
    LaunchedEffect(resetVisible) {
        // The effect restarts only when resetVisible changes, so it does nothing when the reset
        // button disappears.
        if (!isInitial && resetVisible) {
            // Jumps to index 0 without animation.
            state.scrollToItem(0)
        }
    }

    // A Unit key runs this once each time the composable enters composition, not on recomposition.
    LaunchedEffect(Unit) {
        isInitial = false
    }

    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.shop_filter_row_height)),
        state = state,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No key is supplied, so items are identified by their position in the list.
        items(items) { item ->
            when {
                item is FeedItem.DirectFilterItem -> {
                    // The label is resolved during composition so that the tracker receives
                    // exactly the text shown on the chip.
                    val text = stringResource(item.nameResId)
                    FilterButton(
                        text = text,
                        selected = item.selected,
                        onClick = {
                            if (searchKeyword != null) {
                                // The last argument is the inverse of the current selection,
                                // meaning the state the chip is being toggled to. The actual
                                // change is left to onItemClick.
                                tracker.clickSearchFilterQuick(screenName(), searchKeyword(), text, item.key, !item.selected)
                            } else {
                                tracker.clickProductFilterQuick(screenName(), trackingParams, text, item.key, !item.selected)
                            }
                            onItemClick?.invoke(item)
                        }
                    )
                }

                // Singleton items are matched by equality rather than by type.
                item == FeedItem.DividerItem -> {
                    VerticalDivider(
                        modifier = Modifier.padding(vertical = 18.dp),
                        thickness = 1.dp,
                        color = AppColors.divider
                    )
                }

                item is FeedItem.FilterItem -> {
                    // For example, name "Size" with count 3 gives "Size 3", while count 0 or below
                    // gives just "Size". A null name with count 3 gives " 3".
                    val text = if (item.count > 0) {
                        "${item.name ?: ""} ${item.count}"
                    } else {
                        item.name ?: ""
                    }
                    FilterButton(
                        text = text,
                        selected = item.selected,
                        trailingIcon = R.drawable.ic_filter_dropdown,
                        onClick = {
                            if (searchKeyword != null) {
                                // Tracks the raw item name, which may be null, not the label with
                                // the count appended.
                                tracker.clickSearchFilter(screenName(), searchKeyword(), item.name, item.key)
                            } else {
                                tracker.clickProductFilter(screenName(), trackingParams, item.name, item.key)
                            }
                            onFilterClick(item)
                        }
                    )
                }

                // Unlike the other buttons, this toggle reports only the new boolean through
                // onSelectedChange and tracks deliveryTag as its key.
                item is FeedItem.ImmediateDeliveryItem -> {
                    val text = stringResource(R.string.shop_filter_toggle)
                    FilterButton(
                        text = text,
                        selected = item.selected,
                        leadingIcon = R.drawable.ic_filter_toggle,
                        onClick = {
                            if (searchKeyword != null) {
                                tracker.clickSearchFilterQuick(screenName(), searchKeyword(), text, item.deliveryTag, !item.selected)
                            } else {
                                tracker.clickProductFilterQuick(screenName(), trackingParams, text, item.deliveryTag, !item.selected)
                            }
                            onSelectedChange?.invoke(!item.selected)
                        }
                    )
                }

                item == FeedItem.LoadingItem -> {
                    // Placeholder shown while filters are loading; it has no click handling.
                    FilterButtonShimmer()
                }

                item == FeedItem.ResetItem -> {
                    // Reset goes straight to onReset and sends no tracking event.
                    FilterResetButton(onClick = onReset)
                }

                else -> {}
            }
        }
    }
}
