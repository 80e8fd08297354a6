/*
 * Sets how many grid columns each paged row spans. Recommendation header rows take the full
 * spanCount, and every other row, including a null one, takes one column. For example, with
 * spanCount 2 a header fills its own line while the items under it sit two to a line. invoke
 * forwards to getSpanSize.
 */
package com.dorrivan.kream.ui.product.view

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.paging.compose.LazyPagingItems
import com.dorrivan.kream.ui.product.ProductDetailRow

class ProductDetailSpanSize (
    private val items: LazyPagingItems<ProductDetailRow>,
    private val spanCount: Int
): (LazyGridItemSpanScope, Int) -> GridItemSpan {
    fun getSpanSize(scope: LazyGridItemSpanScope, index: Int) : GridItemSpan {
        return when (items[index]) {
            is ProductDetailRow.ProductRecommendHeaderItem -> GridItemSpan(spanCount)
            else -> GridItemSpan(1)
        }
    }
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return getSpanSize(scope = scope, index = index)
    }
}
