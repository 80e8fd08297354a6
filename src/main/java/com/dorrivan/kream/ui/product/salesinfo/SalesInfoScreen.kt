/*
 * Lays out the sales info screen as one full-size column pushed down by the app bar height: a
 * product header, a tab row over PriceCategory, a sort header and a pull-to-refresh list of paged
 * rows. It keeps no state of its own. The selected category, sort key, list position and paging
 * items come in as parameters, and size, tab, sort and refresh actions leave through the
 * callbacks, so the caller decides what each one changes.
 */
package com.dorrivan.kream.ui.product.salesinfo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.ui.product.view.item.PriceCategory
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.AppBarHeight
import com.dorrivan.kream.ui.widget.compose.ToggleStatus
import com.dorrivan.kream.ui.widget.compose.pullrefresh.PullRefresh

/**
 * Written from its caller (SalesInfoFragment): the full sales, asks and bids lists of a product.
 * The product with its size button (the size dialog filters the lists), the three tabs, the
 * table's sortable header and the selected tab's rows (each with its divider), refreshed by a
 * pull; a tab whose last load found nothing shows [noDataContent]. It sits under the fragment's
 * app bar.
 */
@Composable
fun SalesInfoScreen(
    product: Product?,
    productOption: String?,
    category: PriceCategory,
    tabAvailabilityMap: Map<PriceCategory, Boolean>,
    sort: String,
    listState: LazyListState,
    bidAskItems: LazyPagingItems<SaleBidAskItem>,
    showSizeSelectDialog: () -> Unit,
    onToggleStatus: (sortKey: String, sortType: ToggleStatus) -> Unit,
    onChangeTab: (PriceCategory) -> Unit,
    onRefreshSalesInfo: () -> Unit,
    noDataContent: @Composable () -> Unit,
) = Column(modifier = Modifier.fillMaxSize().padding(top = AppBarHeight)) {
    // With a null product every field is null except the background, which falls back to a fixed
    // color string. The image takes the first of imageUrls and only then thumbnailUrl.
    SalesInfoProductInfo(
        imageUrl = product?.imageUrls?.firstOrNull() ?: product?.thumbnailUrl,
        bgColor = product?.backgroundColor ?: "#f4f4f4",
        title = product?.name,
        subtitle = product?.release?.translatedName,
        bottomButtonText = productOption,
        onSelectOption = showSizeSelectDialog,
    )
    // category.ordinal works as the tab index because the tabs below are emitted in
    // PriceCategory.entries order.
    TabRow(selectedTabIndex = category.ordinal, containerColor = KreamColors.surface) {
        // A click on the tab that is already selected is dropped, so onChangeTab fires only on a
        // real change.
        PriceCategory.entries.forEach { tab ->
            Tab(
                selected = tab == category,
                onClick = { if (tab != category) onChangeTab(tab) },
                text = {
                    Text(
                        text = stringResource(tab.titleResId),
                        style = KreamTypography.regularText().copy(color = KreamColors.paletteColor3)
                    )
                }
            )
        }
    }
    SalesInfoTableHeader(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        category = category,
        selectedSortKey = sort,
        onSortChanged = onToggleStatus,
    )
    // weight(1f) gives the list whatever height the rows above leave. The spinner shows only while
    // a refresh runs over rows already shown, so the first load of an empty tab (itemCount 0)
    // shows none.
    PullRefresh(
        modifier = Modifier.weight(1f),
        refreshing = bidAskItems.loadState.refresh is LoadState.Loading && bidAskItems.itemCount > 0,
        onRefresh = onRefreshSalesInfo,
    ) {
        // The placeholder needs both an explicit false for the category and an empty list. A
        // category missing from the map reads null, not false, and gets the list.
        if (tabAvailabilityMap[category] == false && bidAskItems.itemCount == 0) noDataContent()
        else LazyColumn(state = listState, modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            // Reading bidAskItems[index] also lets paging load near that index. A row that has not
            // loaded yet is null and draws nothing.
            items(count = bidAskItems.itemCount) { index ->
                bidAskItems[index]?.let { ComposableSingletonsSalesInfoFragmentKt.salesInfoLambda(index, it) }
            }
        }
    }
}
