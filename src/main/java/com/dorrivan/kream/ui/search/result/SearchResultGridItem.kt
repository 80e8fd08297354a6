/*
 * Draws one cell of the search-result lazy grid. It resolves a grid index to a ShopAdapterItem
 * through adapterItemAt and picks a composable by the item's subtype. Each composable's clicks,
 * impressions and links are routed to SearchProductFragment and its view models, with analytics
 * logged alongside. Keyword taps also start a new search. The similar-products row clears a
 * pending scroll in the view model and then scrolls gridState to the stored position.
 */
package com.dorrivan.kream.ui.search.result

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.paging.compose.LazyPagingItems

import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.prefs.keywordQueryOf
import com.dorrivan.kream.tracker.util.logKeywordClick
import com.dorrivan.kream.tracker.util.logProductClick
import com.dorrivan.kream.ui.product.view.item.ProductRecommendHeaderView
import com.dorrivan.kream.ui.search.view.SearchItemKeywordView
import com.dorrivan.kream.ui.search.view.SearchItemView
import com.dorrivan.kream.ui.shop.feed.ShopAdapterItem
import com.dorrivan.kream.ui.shop.feed.view.ShopEmptyItem
import com.dorrivan.kream.ui.shop.feed.view.ShopSortItem
import com.dorrivan.kream.ui.shop.feed.view.ShopSortItemShimmerView
import com.dorrivan.kream.ui.widget.ProductItemRefresher
import com.dorrivan.kream.ui.widget.ProductItemView
import com.dorrivan.kream.ui.widget.ProductShimmerView
import com.dorrivan.kream.util.keywordFromUri

import search.item.StableSearchKeywordRelatedItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import logging.Logger

/**
 * Holds every value the cell lambda needs, so content can be handed to the grid as an item-content
 * function taking an index.
 */
class SearchResultGridItem(
    private val spanBoundary: Int,
    private val spacedIndices: List<Int>,
    private val spanOffset: Int,
    private val scope: LazyGridScope,
    private val pagingItems: LazyPagingItems<ShopAdapterItem>,
    private val contentPadding: androidx.compose.foundation.layout.i_2,
    private val modifier: Modifier,
    private val keywordItems: List<StableSearchKeywordRelatedItem>,
    private val baseCount: Int,
    private val refresher: ProductItemRefresher,
    private val relatedItem: RelatedItem?,
    private val gridState: LazyGridState,
    private val coroutineScope: CoroutineScope,
    private val fragment: SearchProductFragment,
    private val spanState: State<List<androidx.compose.foundation.lazy.grid.h_2>>
) {
    /**
     * Each call passes the same boundary, spaced-index and offset values to adapterItemAt as the
     * impression callback below, so both map an index to the same item. Types not matched here are
     * only logged with Logger.d and draw nothing.
     */
    val content: @Composable LazyGridItemScope.(index: Int) -> Unit = { index ->
        when (val item = adapterItemAt(spanBoundary, spacedIndices, keywordItems, spanOffset, scope, pagingItems, index)) {
            is ShopAdapterItem.DefaultItem -> {
                // Product positions after the boundary skip the rows inserted before them.
                val position = if (index >= spanBoundary) index - spanOffset else index
                // The click callback reads spanState.value only when the tap happens, so it gets
                // the span list current at that moment rather than at composition. The refresh key
                // is tied to item.id.
                ProductItemView(
                    { item },
                    position,
                    PaddingValues(bottom = 24.dp),
                    { fragment.onProductClick(item, position, spanBoundary, spanState.value) },
                    {
                        // The impression callback gets an index and looks the item up again
                        // instead of reusing the captured item.
                        fragment.onProductImpression(
                            adapterItemAt(spanBoundary, spacedIndices, keywordItems, spanOffset, scope, pagingItems, it)
                        )
                    },
                    fragment.viewModel::onWishClick,
                    refresher.refreshKey(item.id)
                )
            }
            is ShopAdapterItem.RelatedSearchItem -> {
                // The first flag is false only when this row sits directly after spanBoundary. The
                // second is false only at the last index, baseCount + spacedIndices.size +
                // spanOffset - 1, e.g. 20 + 3 + 2 - 1 = 24.
                SearchItemKeywordView(
                    modifier,
                    item.keywordComponentValue,
                    { item.productCarouselValue },
                    spanBoundary != index - 1,
                    index != baseCount + spacedIndices.size + spanOffset - 1,
                    { product: Product, itemIndex: Int ->
                        fragment.viewModel.onProductClick(product.id)
                        // Any of these is null when the carousel, its header or its event
                        // properties are missing, and it is logged as null.
                        val title = item.productCarouselValue?.header?.title?.text
                        val sectionName = item.productCarouselValue?.header?.sectionName
                        val category = item.productCarouselValue?.eventProperties?.category
                        // Item positions are 1-based. Carousel sections log (sectionIndex + 1) *
                        // 2, so sectionIndex 0 gives 2, while the keyword links below use
                        // sectionIndex * 2 + 1, giving 1.
                        fragment.viewModel.logProductClick(
                            productId = product.id,
                            screenName = fragment.screenName,
                            itemPosition = itemIndex + 1,
                            sectionPosition = (item.sectionIndex + 1) * 2,
                            sectionName = sectionName,
                            category = category,
                            title = title,
                            sortKey = fragment.viewModel.sortingChoice?.value,
                            filters = fragment.viewModel.filters,
                            searchKeyword = fragment.searchResultViewModel.searchKeyword,
                            eventName = item.productCarouselValue?.eventProperties?.eventName
                        )
                    },
                    { type: ButtonActionType, url: String? ->
                        fragment.handleButtonAction(
                            type,
                            url,
                            item.productCarouselValue?.eventProperties?.eventName
                        )
                        // handleButtonAction always runs first. A search and a log entry follow
                        // only when the url parses and keywordFromUri finds a keyword; a null url
                        // stops here.
                        val keyword = url?.toUri()?.let { keywordFromUri(it) }
                        if (keyword != null) {
                            fragment.searchResultViewModel.search(keywordQueryOf(keyword))
                            // Button taps always log itemPosition 1, since a carousel button has
                            // no index of its own.
                            fragment.viewModel.logKeywordClick(
                                screenName = fragment.screenName,
                                keyword = keyword,
                                sectionName = item.productCarouselValue?.header?.sectionName,
                                eventName = item.productCarouselValue?.eventProperties?.eventName,
                                itemPosition = 1,
                                sectionPosition = (item.sectionIndex + 1) * 2,
                                category = item.productCarouselValue?.eventProperties?.category,
                                searchKeyword = fragment.searchResultViewModel.searchKeyword
                            )
                        }
                    },
                    { url: String?, keywordIndex: Int ->
                        val uri = url?.toUri()
                        // A null url does nothing at all; a url without a keyword is still passed
                        // to handleLink but starts no search.
                        if (uri != null) {
                            fragment.viewModel.handleLink(uri, item.keywordComponentValue?.eventInfo?.eventName)
                            val keyword = keywordFromUri(uri)
                            if (keyword != null) {
                                fragment.searchResultViewModel.search(keywordQueryOf(keyword))
                                // Here itemPosition is keywordIndex + 1 and sectionPosition is
                                // sectionIndex * 2 + 1, so sectionIndex 1 with the third keyword
                                // logs 3 and 3.
                                fragment.viewModel.logKeywordClick(
                                    screenName = fragment.screenName,
                                    keyword = keyword,
                                    eventName = item.keywordComponentValue?.eventInfo?.eventName,
                                    category = item.keywordComponentValue?.eventInfo?.category,
                                    sectionName = item.keywordComponentValue?.header?.sectionName,
                                    itemPosition = keywordIndex + 1,
                                    sectionPosition = item.sectionIndex * 2 + 1,
                                    searchKeyword = fragment.viewModel.searchKeyword
                                )
                            }
                        }
                    }
                )
            }
            is ShopAdapterItem.RelatedItem -> {
                // The row is drawn only when the fragment supplied a relatedItem with a non-empty
                // product list; otherwise the cell stays blank.
                if (relatedItem != null) {
                    val products = relatedItem.products
                    if (!products.isNullOrEmpty()) {
                        SearchItemView(
                            modifier,
                            { relatedItem.header },
                            relatedItem.keyword,
                            { relatedItem.products },
                            refresher,
                            { fragment.onSimilarProductClick(relatedItem) },
                            { fragment.onSimilarProductWishClick(relatedItem) },
                            { fragment.onSimilarProductShown(relatedItem) },
                            { fragment.onSimilarProductMoreClick(relatedItem) }
                        )
                        // consumeScroll is called during composition so the view model clears the
                        // pending request. LaunchedEffect is keyed on scrollPosition, so it runs
                        // once per position. The scroll is launched in coroutineScope rather than
                        // the effect's own scope, so it is not cancelled if this cell leaves
                        // composition.
                        if (relatedItem.shouldScroll) {
                            fragment.viewModel.consumeScroll()
                            LaunchedEffect(relatedItem.scrollPosition) {
                                coroutineScope.launch {
                                    gridState.scrollToItem(relatedItem.scrollPosition)
                                }
                            }
                        }
                    }
                }
            }
            is ShopAdapterItem.EmptyItem -> {
                // contentPadding is passed only to the empty-result view; the other views get just
                // modifier.
                ShopEmptyItem(
                    contentPadding,
                    modifier,
                    item,
                    { fragment.onEmptyResultAction() }
                )
            }
            is ShopAdapterItem.HeaderItem -> {
                ProductRecommendHeaderView(
                    modifier,
                    item.header.title,
                    item.header.description,
                    { fragment.onRecommendHeaderClick() }
                )
            }
            // The loading placeholders are matched by equality, not by type, because they are
            // single objects.
            ShopAdapterItem.LoadingProduct -> {
                ProductShimmerView()
            }
            ShopAdapterItem.LoadingSortItem -> {
                ShopSortItemShimmerView(modifier)
            }
            is ShopAdapterItem.SortItem -> {
                // The sort row opens sorting through the fragment; the item itself is passed
                // through unchanged.
                ShopSortItem(
                    item,
                    modifier,
                    { fragment.onSortClick() }
                )
            }
            else -> Logger.d("Not implemented. type = $item")
        }
    }
}
