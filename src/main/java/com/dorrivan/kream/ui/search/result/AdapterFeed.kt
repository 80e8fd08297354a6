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

/**
 * The search product tab's result grid, written from its caller (SearchProductFragment); the tree
 * holds only scrambled pieces of it. Two columns: the header's title across the grid, then each
 * product (image, brand, name; a tap opens its detail), or the empty row's message across the grid
 * when the result is empty. The related-keyword rows (searchKeywordRelatedItems at spacedIndices)
 * are not drawn: their row view is not in the build.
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
        // The rows that are no product (the sort row ahead of the results) take a whole line and
        // draw nothing, so the products fill the columns from the first.
        items(pagingItems.itemCount, span = { index ->
            GridItemSpan(if (pagingItems.peek(index) is ShopAdapterItem.DefaultItem) 1 else maxLineSpan)
        }) { index ->
            val item = pagingItems[index] as? ShopAdapterItem.DefaultItem ?: return@items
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
