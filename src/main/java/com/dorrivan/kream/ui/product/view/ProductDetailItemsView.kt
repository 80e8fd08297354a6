/*
 * Renders a product detail screen as one vertical grid of full-width display sections, then paged
 * items, then footer items, with a sticky tab row drawn over the grid. Tab selection flows two
 * ways. TabFocusingDetector watches the grid's visible items and updates the selected index as the
 * user scrolls. Tab clicks go through scrollToTabIndex to the view model, and TabScrollEffect
 * turns the model's scrollToTabIndex state into a grid scroll, then clears it to -1. Sections map
 * to tabs by matching each section's keyType to a tab type.
 */
package com.dorrivan.kream.ui.product.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import androidx.paging.compose.LazyPagingItems
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.ui.product.ProductDetailPagingItem
import com.dorrivan.kream.ui.product.ProductDetailViewModel
import com.dorrivan.kream.ui.product.ProductDisplaySection
import com.dorrivan.kream.ui.product.ProductDisplaySectionChildItem
import com.dorrivan.kream.ui.product.view.item.ProductDetailTabView
import com.dorrivan.kream.ui.widget.compose.StickyHeaderGrid
import com.dorrivan.kream.util.GridUtils
import com.dorrivan.kream.util.dpToPx
import com.dorrivan.kream.util.rememberFlingBehavior
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.ImmutableList
import org.orbitmvi.orbit.compose.collectAsState
import com.dorrivan.kream.ui.product.footerItems
import com.dorrivan.kream.ui.product.isEnabled

@Composable
fun ProductDetailItemsView(
    modifier: Modifier = Modifier,
    invoke: () -> ProductDetailViewModel,
    items: ImmutableList<ProductDisplaySection>,
    pagingItems: () -> LazyPagingItems<ProductDetailPagingItem>,
    container: String,
    onScrollInProgressChanged: () -> Unit
) {
    val model = invoke.invoke()
    val context = LocalContext.current

    // Sections, loading rows and footers span this many columns, while other paged items take one.
    val columnCount = GridUtils.getColumnCount(context, 2)

    // Negative, so the layout below can widen and shift each item by the same 16dp that the grid
    // uses as start and end padding.
    val minusOffset = -MinusOffset.dp

    // Lets an item stretch over the grid's horizontal content padding.
    val minusOffsetModifier = Modifier.layout { measurable, constraints ->
        val placeable = measurable.measure(constraints.offset(horizontal = (-minusOffset * 2).roundToPx()))
        // The child is measured 32dp wider but reported 32dp narrower, so the grid still fits it
        // inside its padded width; for example, with 328dp of content width the child measures at
        // 360dp.
        layout(placeable.width + (minusOffset * 2).roundToPx(), placeable.height) {
            // Shifting left by 16dp makes the extra width cover both side paddings.
            placeable.place(minusOffset.roundToPx(), 0)
        }
    }

    val footerItems = model.collectAsState().value.footerItems
    val isEnabled = model.collectAsState().value.isEnabled

    val scrollState = rememberLazyGridState()

    // Takes the tabs of the first TabRowItem in the first tab section, or an empty list when there
    // is no such group, so callers never see null.
    val tabItems by remember(items) {
        derivedStateOf {
            val tabs = (items.firstOrNull { it.isTabSection } as? ProductDisplaySection.Group)
                ?.childItems
                ?.filterIsInstance<ProductDisplaySectionChildItem.TabRowItem>()
                ?.firstOrNull()
                ?.tabs
            (tabs ?: emptyList()).toImmutableList()
        }
    }

    // Resets to the first tab whenever the tab list changes.
    var currentTabIndex by remember(tabItems) {
        mutableIntStateOf(0)
    }

    TabFocusingDetector(items, tabItems, scrollState) { position ->
        currentTabIndex = position
    }

    TabScrollEffect(model, scrollState)

    LazyVerticalGrid(
        columns = GridCells.Fixed(columnCount),
        modifier = modifier.nestedScroll(rememberNestedScrollInteropConnection()),
        state = scrollState,
        contentPadding = PaddingValues(start = MinusOffset.dp, top = GridTopPadding.dp, end = MinusOffset.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        flingBehavior = rememberFlingBehavior(),
        userScrollEnabled = !items.contains(ProductDetailPagingItem.Loading)
    ) {
        // Putting the index in the key keeps keys unique even when two sections share a keyType.
        itemsIndexed(
            items,
            key = { index, section -> "${section.keyType}_$index" },
            span = { _, _ -> GridItemSpan(columnCount) }
        ) { _, section ->
            ProductDisplaySectionView(
                section = section,
                modifier = minusOffsetModifier,
                isEnabled = isEnabled,
                sections = items,
                selectedTabIndex = currentTabIndex,
                container = container,
                onScrollInProgressChanged = onScrollInProgressChanged,
                onTabClick = { index -> scrollToTabIndex(model, index) }
            )
        }

        val pagingItemsRemember = pagingItems.invoke()

        // peek reads an item without triggering a page load, so the span and content-type lookups
        // fetch nothing; only the get call in the content lambda does.
        items(
            count = pagingItemsRemember.itemCount,
            span = { index ->
                GridItemSpan(
                    if (pagingItemsRemember.peek(index) is ProductDetailPagingItem.Loading) columnCount else 1
                )
            },
            contentType = { index -> pagingItemsRemember.peek(index)?.let { it::class } }
        ) { index ->
            pagingItemsRemember[index]?.let { item ->
                ProductDetailPagingItemView(item, minusOffsetModifier, model, container)
            }
        }

        items(footerItems, span = { GridItemSpan(columnCount) }) { item ->
            ProductDetailFooterItemView(item, minusOffsetModifier)
        }
    }

    // The header is drawn over the grid. Clicking a tab selects it at once, before the scroll
    // request reaches the model.
    StickyHeaderGrid(scrollState, items) {
        StickyTabHeader(tabItems, currentTabIndex) { _, _, _, index, _ ->
            currentTabIndex = index
            scrollToTabIndex(model, index)
        }
    }
}

@Composable
private fun StickyTabHeader(
    tabs: ImmutableList<ProductDisplaySectionChildItem.TabRowItem.Tab>?,
    selectedIndex: Int,
    onClick: (ButtonActionType, String, ImmutableList<ButtonActionParameter>?, Int, String) -> Unit
) {
    // The tabItems passed here is never null, so an empty list still yields a tab view.
    tabs?.let {
        ProductDetailTabView(
            ProductDisplaySectionChildItem.TabRowItem(it),
            false, selectedIndex, onClick
        )
    }
}

// Reports the tab whose section is currently at the top of the grid.
@Composable
fun TabFocusingDetector(
    items: ImmutableList<out ProductDisplaySection>,
    tabs: ImmutableList<ProductDisplaySectionChildItem.TabRowItem.Tab>,
    state: LazyGridState,
    onTabFocused: (Int) -> Unit
) {
    // Keyed on items, so the derived values are rebuilt when the section list changes. The indices
    // count every grid item, so paged and footer indices past the sections map to no tab in
    // findTabRowItem.
    val firstVisibleItemIndex by remember(items) {
        derivedStateOf {
            state.layoutInfo.visibleItemsInfo.firstOrNull()?.index
        }
    }
    val secondVisibleItemIndex by remember(items) {
        derivedStateOf {
            state.layoutInfo.visibleItemsInfo
                .getOrNull(1)?.index
        }
    }

    val firstTab = findTabRowItem(
        items,
        tabs, firstVisibleItemIndex
    )
    val secondTab = findTabRowItem(
        items,
        tabs, secondVisibleItemIndex
    )
    if (firstTab != null) {
        // When both top items are tab sections, the second one wins once its y offset is below
        // 24dp; for example, at 10dp it is selected, while at 30dp the first stays selected. If
        // only the second item maps to a tab, that tab is chosen. If neither does, the selected
        // index is left unchanged.
        if (secondTab == null) {
            onTabFocused.invoke(tabs.indexOf(firstTab))
        } else if ((state.layoutInfo.visibleItemsInfo.getOrNull(1)?.offset?.y
                ?: 0) < dpToPx(24)
        ) {
            onTabFocused.invoke(tabs.indexOf(secondTab))
        } else {
            onTabFocused.invoke(tabs.indexOf(firstTab))
        }
    } else {
        secondTab?.let {
            onTabFocused.invoke(tabs.indexOf(it))
        }
    }
}

@Composable
private fun TabScrollEffect(
    model: ProductDetailViewModel,
    state: LazyGridState
) {
    val scrollToTabIndex =
        model.collectAsState().value.scrollToTabIndex
    // -1 means no request is pending. Clearing the value back to -1 after handling it lets the
    // same index be requested again, because the effect key must change for the effect to
    // relaunch.
    LaunchedEffect(scrollToTabIndex) {
        if (scrollToTabIndex != -1) {
            state.O(scrollToTabIndex, dpToPx(-23))
            model.setScrollToTabIndex(-1)
        }
    }
}

private fun scrollToTabIndex(model: ProductDetailViewModel, it: Int) {
    // If the tab section is not loaded yet, the click only starts loading and does not scroll.
    if (model.isTabSectionLoaded()) {
        model.scrollToTab(it)
    } else {
        model.loadTabSection()
    }
}

private fun findTabRowItem(
    items: ImmutableList<out ProductDisplaySection>,
    tabs: ImmutableList<ProductDisplaySectionChildItem.TabRowItem.Tab>, integer: Int?
): ProductDisplaySectionChildItem.TabRowItem.Tab? {
    if (integer != null) {
        // Converts the section's keyType into a tab type; an index past the sections passes null
        // to from.
        val type = ProductDisplaySectionChildItem.TabRowItem.TabType.from(items.getOrNull(integer)?.keyType)
        if (type != null) {
            return tabs.firstOrNull { it.type == type }
        }
    }
    return null
}

/**
 * Side padding of the grid in dp, which minusOffsetModifier cancels for each item.
 */
const val MinusOffset = 16
/**
 * Top content padding of the grid in dp.
 */
const val GridTopPadding = 20
