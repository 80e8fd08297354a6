/*
 * Holds the inventory detail screen's state and derives the image items the screen shows from the
 * loaded product.
 */
package com.dorrivan.kream.ui.product.inventory95

import com.dorrivan.kream.models.product.Inventory95Product
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.product.ProductDetailCommonItemType
import com.dorrivan.kream.ui.product.view.item.ProductDisplayImagesItem
import com.dorrivan.kream.util.emptyListFlow
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

data class Inventory95DetailState(
    val inventory95Product: Inventory95Product? = null,
    val topDetailItems: ImmutableList<ProductDetailCommonItemType> = emptyListFlow(),
    val genericDisplayItems: ImmutableList<DisplayItem> = emptyListFlow(),
    val bottomDetailItems: ImmutableList<ProductDetailCommonItemType> = emptyListFlow()
) {
    /**
     * Never returns an empty list: URLs a and b give two items, each paired with the model number,
     * while a missing product or an empty URL list gives one item with an empty URL and the model
     * number, or null if no product is loaded.
     */
    fun buildDetailItems(): ImmutableList<ProductDisplayImagesItem> {
        return if (inventory95Product != null && inventory95Product.imageUrls.isNotEmpty()) {
            inventory95Product.imageUrls.map {
                ProductDisplayImagesItem(it, inventory95Product.modelNumber)
            }.toImmutableList()
        } else {
            listOf(ProductDisplayImagesItem("", inventory95Product?.modelNumber)).toImmutableList()
        }
    }
}
