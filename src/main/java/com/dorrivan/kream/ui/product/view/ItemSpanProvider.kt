/*
 * Supplies a lazy-grid span lambda that gives every item the same width of spanSize columns,
 * whatever its index or row type.
 */
package com.dorrivan.kream.ui.product.view

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.dorrivan.kream.ui.product.ProductDetailCommonItemType

// 모든 아이템에 같은 span 크기를 돌려주는 ProductDetailItemsView 그리드 span 람다
private class ItemSpanProvider(private val spanSize: Int) :
    (LazyGridItemSpanScope, Int, ProductDetailCommonItemType) -> GridItemSpan {
    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int,
        item: ProductDetailCommonItemType,
    ): GridItemSpan = itemSpan(scope, index, item)

    /**
     * The scope, index and item are not read, so with spanSize 2 in a two-column grid each item
     * fills a whole row.
     */
    private fun itemSpan(
        scope: LazyGridItemSpanScope,
        index: Int,
        item: ProductDetailCommonItemType,
    ): GridItemSpan = GridItemSpan(spanSize)
}
