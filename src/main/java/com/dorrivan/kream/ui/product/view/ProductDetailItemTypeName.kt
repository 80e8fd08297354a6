/*
 * Maps a list index to the simple class name of the paged row there, or null when that row is
 * null.
 */
package com.dorrivan.kream.ui.product.view

import androidx.paging.compose.LazyPagingItems
import com.dorrivan.kream.ui.product.ProductDetailRow

class ProductDetailItemTypeName(
    private val items: LazyPagingItems<ProductDetailRow>
): (Int) -> String? {
    override fun invoke(index: Int): String? {
        return items[index]?.javaClass?.simpleName
    }
}
