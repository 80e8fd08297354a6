/*
 * Holds an optional product, a style count and a filter toggle state, defaulting to null, zero and
 * UnSelect; each getter returns one of these values unchanged.
 */
package com.dorrivan.kream.ui.social.brand.list

import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.ui.widget.compose.ToggleStatus

data class BrandFeedListState(
    val product: Product? = null,
    val styleCount: Int = 0,
    val filterStatus: ToggleStatus = ToggleStatus.UnSelect
) {
    val status: ToggleStatus
        get() = filterStatus
    val selectedProduct: Product?
        get() = product
    val count: Int
        get() = styleCount
}
