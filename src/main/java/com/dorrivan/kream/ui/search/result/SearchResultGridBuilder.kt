/*
 * Fills a lazy search-result grid with one entry per itemCount index, each given a span, a content
 * type and a rendering function built from the same constructor values, followed by at most one
 * footer chosen from the paging load state. The companion maps a grid index to its item by setting
 * aside the related-row index and the keyword-row indices before reading the paged list.
 * onClickWish uses that mapping to turn a wish tap on a product into a view-model call with
 * tracking properties.
 */
package com.dorrivan.kream.ui.search.result

import androidx.compose.foundation.layout.i
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.t3_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.dorrivan.kream.tracker.util.wishEventProperties
import com.dorrivan.kream.ui.shop.feed.ShopAdapterItem
import com.dorrivan.kream.ui.widget.ProductItemRefresher
import com.dorrivan.kream.ui.widget.compose.NetworkRetry
import kotlinx.coroutines.CoroutineScope
import search.item.StableSearchKeywordRelatedItem

/**
 * Holds the inputs that populateGrid hands to the per-index span, content-type and render objects;
 * the grid state, visible-item state and coroutine scope are only passed through here.
 */
class SearchResultGridBuilder(
    private val itemCount: Int,
    private val items: LazyPagingItems<ShopAdapterItem>,
    private val startPadding: Long,
    private val endPadding: Long,
    private val wishIndex: Int,
    private val wishIds: List<Int>,
    private val keywordItems: List<StableSearchKeywordRelatedItem>?,
    private val spanCount: Int,
    private val refresher: ProductItemRefresher,
    private val fragment: SearchProductFragment,
    private val modifier: Modifier,
    private val padding: Int,
    private val relatedItem: SearchResultItemHandler,
    private val arrangement: androidx.compose.foundation.layout.i_2,
    private val gridItems2: t3_2<List<LazyGridItemInfo>>,
    private val coroutineScope: CoroutineScope,
    private val layoutState: LazyGridState,
    private val dateFullFormat2: Int,
) {

    /**
     * Emits the indexed items before the footer, so the footer, when present, sits at index
     * itemCount.
     */
    fun populateGrid(scope: LazyGridScope) {
        scope.items(
            count = itemCount,
            span = SpanOfFunction(startPadding, endPadding, wishIndex, wishIds, keywordItems, spanCount, scope, items),
            contentType = GridFooterFunction(wishIndex, wishIds, keywordItems, spanCount, scope, items)
        ) { RenderGridItemFunction(wishIndex, spanCount, refresher, fragment, modifier, padding, wishIds, relatedItem, arrangement, keywordItems, scope, items, gridItems2, coroutineScope, layoutState).invoke(it) }

        // Adds one trailing item after the products only for LoadState.b_2 (placeholder) or LoadState.a_2
        // (retry that calls items.retry()); any other state adds nothing.
        when (items.loadState.b()) {
            is LoadState.b_2 -> {
                scope.item(span = ResolveSpanSizeFunction(dateFullFormat2)) { placeholderContent() }
            }
            is LoadState.a_2 -> {
                scope.item(span = ResolveSpanSizeEmptyFunction(dateFullFormat2)) {
                    NetworkRetry(
                        Modifier.i(100.dp)
                    ) { items.retry() }
                }
            }
            else -> {}
        }
    }

    companion object {

        /**
         * Acts only on product rows. The tracked position is 1-based from the first product, so
         * index 7 with firstProductIndex() of 3 gives 5. The completion callback passes the
         * returned id and options to fragment.updateWishAll.
         */
        fun onClickWish(
            wishIndex: Int,
            wishIds: List<Int>,
            keywordItems: List<StableSearchKeywordRelatedItem>?,
            spanCount: Int,
            scope: LazyGridScope,
            items: LazyPagingItems<ShopAdapterItem>,
            fragment: SearchProductFragment,
            index: Int,
        ) {
            val item = resolveItem(wishIndex, wishIds, keywordItems, spanCount, scope, items, index)
            // The related row, keyword rows and failed paging lookups, which come back as null,
            // stop here.
            if (item !is ShopAdapterItem.DefaultItem) return

            fragment.productViewModel.onClickWish(
                item.product,
                fragment.productViewModel.wishEventProperties(
                    fragment.screenName,
                    productId = item.id,
                    position = index - fragment.firstProductIndex() + 1,
                    headerTitle = item.headerTitleText,
                    keyword = fragment.productViewModel.keyword,
                    sortingChoice = fragment.productViewModel.sortingChoice?.key,
                    refineCount = fragment.searchResultViewModel.refineCount,
                    refineViewCount = fragment.searchResultViewModel.refineViewCount,
                    filterValues = fragment.productViewModel.filterValues,
                )
            ) { id, options ->
                fragment.updateWishAll(id, options)
            }
        }

        // Maps a grid index to its item: the related item, a keyword item, or a paged product
        // whose paging index skips the inserted keyword items and the related row.
        fun resolveItem(
            wishIndex: Int,
            wishIds: List<Int>,
            keywordItems: List<StableSearchKeywordRelatedItem>?,
            spanCount: Int,
            scope: LazyGridScope,
            items: LazyPagingItems<ShopAdapterItem>,
            i: Int,
            consume: Boolean = false,
        ): ShopAdapterItem? {
            // This check runs first, so wishIndex wins even if wishIds also contains it.
            if (i == wishIndex) return ShopAdapterItem.RelatedItem
            return if (wishIds.isNotEmpty() && wishIds.contains(i)) {
                val index = wishIds.indexOf(i)
                // After contains succeeds, indexOf is never -1, so the 0 fallback is not reached.
                // With null keywordItems both carousel fields are null, and position is the index
                // within wishIds, not the grid index.
                val item = keywordItems?.get(index.takeIf { it != -1 } ?: 0)
                ShopAdapterItem.KeywordItem(
                    keywordComponent = item?.keywordComponentValue,
                    productCarousel = item?.productCarouselValue,
                    position = index
                )
            } else {
                val count = wishIds.count { it < i }
                // Example: spanCount 2, wishIndex 4, wishIds [2, 9] and i 10 give count 2, then 10
                // - 2 - 2 = 6.
                val position = (if (i > wishIndex) i - spanCount else i) - count
                // Any exception from either lookup becomes null instead of propagating.
                runCatching { if (consume) items.j(position) else items.f(position) }.getOrNull()
            }
        }
    }
}
