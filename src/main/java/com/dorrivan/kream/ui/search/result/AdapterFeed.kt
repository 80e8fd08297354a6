package com.dorrivan.kream.ui.search.result

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.dorrivan.kream.models.recommend.ProductRecommendHeader
import com.dorrivan.kream.ui.shop.feed.ShopAdapterItem
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.util.ProductImageScale
import kotlinx.coroutines.CoroutineScope
import search.item.StableSearchKeywordRelatedItem
import androidx.compose.ui.platform.LocalView
import androidx.core.net.toUri
import androidx.fragment.app.findFragment
import com.dorrivan.kream.ui.search.view.RelatedKeyWordItemList

/**
 * The search product tab's result grid, written from its caller (SearchProductFragment); the tree
 * holds only scrambled pieces of it. Two columns: the header's title across the grid, then each
 * product (image, brand, name; a tap opens its detail), or the empty row's message across the grid
 * when the result is empty. The related-keyword rows (searchKeywordRelatedItems) stand across the
 * grid at spacedIndices, the grid's own indices (a product's paging index skips the rows before
 * it), as the separate grid pieces (SearchResultGridBuilder, SearchResultGridItem) map them: a
 * keyword opens its link and a carousel product its detail through the view model, the carousel's
 * buttons (its "more") go to the fragment's handleButtonAction with the carousel's search type.
 */
@Composable
fun AdapterFeed(
    header: ProductRecommendHeader?,
    pagingItems: LazyPagingItems<ShopAdapterItem>,
    state: LazyGridState,
    isEmptyResult: Boolean,
    searchKeywordRelatedItems: List<StableSearchKeywordRelatedItem>?,
    spacedIndices: List<Int>,
    emptyView: ShopAdapterItem.EmptyItem?,
    viewModel: SearchProductViewModel,
    coroutineScope: CoroutineScope
) {
    LazyVerticalGrid(columns = GridCells.Fixed(2), state = state) {
        header?.title?.let { title ->
            item(span = { GridItemSpan(maxLineSpan) }) {
                Text(title, modifier = Modifier.padding(16.dp))
            }
        }
        if (isEmptyResult) {
            val empty = emptyView ?: pagingItems.peek(0) as? ShopAdapterItem.EmptyItem
            item(span = { GridItemSpan(maxLineSpan) }) {
                Text(empty?.let { stringResource(it.titleResId) } ?: "", modifier = Modifier.padding(16.dp))
            }
            return@LazyVerticalGrid
        }
        val keywordRows = searchKeywordRelatedItems.orEmpty()
        val rowIndices = spacedIndices.take(keywordRows.size)
        // The grid index of a product past keyword rows, back to its paging index.
        fun pagingIndex(index: Int): Int = index - rowIndices.count { it < index }
        // The rows that are no product (the sort row ahead of the results, the keyword rows) take
        // a whole line; the sort row draws nothing, so the products fill the columns from the first.
        items(pagingItems.itemCount + rowIndices.size, span = { index ->
            val product = index !in rowIndices && pagingItems.peekOrNull(pagingIndex(index)) is ShopAdapterItem.DefaultItem
            GridItemSpan(if (product) 1 else maxLineSpan)
        }) { index ->
            val row = rowIndices.indexOf(index)
            if (row != -1) {
                // The closing divider only where more of the grid follows.
                RelatedKeywordRow(keywordRows[row], showBottomDivider = index != pagingItems.itemCount + rowIndices.size - 1, viewModel = viewModel)
                return@items
            }
            val position = pagingIndex(index)
            if (position >= pagingItems.itemCount) return@items
            val item = pagingItems[position] as? ShopAdapterItem.DefaultItem ?: return@items
            Column(
                modifier = Modifier
                    .padding(8.dp)
                    .clickable { viewModel.navigateProductDetail(item.product.id) }
            ) {
                KreamAsyncImage(
                    model = item.product.imageUrls.firstOrNull(),
                    modifier = Modifier.fillMaxWidth().aspectRatio(1f),
                    scale = ProductImageScale.Medium,
                    contentScale = ContentScale.Crop
                )
                Text(item.product.brand?.name ?: "")
                Text(item.product.name, maxLines = 2)
            }
        }
    }
}

private fun LazyPagingItems<ShopAdapterItem>.peekOrNull(index: Int): ShopAdapterItem? =
    if (index in 0 until itemCount) peek(index) else null

/** One related-keyword row: its keyword grid, then its product carousel's preview. */
@Composable
private fun RelatedKeywordRow(item: StableSearchKeywordRelatedItem, showBottomDivider: Boolean, viewModel: SearchProductViewModel) {
    val view = LocalView.current
    val searchType = item.productCarousel?.eventProperties?.searchType
    RelatedKeyWordItemList(
        modifier = Modifier.fillMaxWidth(),
        component = item.keywordComponent,
        getProductCarousel = { item.productCarousel },
        showBottomDivider = showBottomDivider,
        onProductClick = { product, _ -> viewModel.navigateProductDetail(product.id) },
        onButtonAction = { type, data -> view.findFragment<SearchProductFragment>().handleButtonAction(type, data, searchType) },
        onKeywordClick = { url, _ ->
            url?.let { viewModel.processUri(it.toUri(), item.keywordComponent?.eventProperties?.searchType) }
        }
    )
}
