/*
 * Models the product detail screen as one immutable value: the loaded product, its ids, the chosen
 * option, the body and footer item lists, and loading and view flags. optionItems and toBundle are
 * both derived from product alone.
 */
package com.dorrivan.kream.ui.product

import android.os.Bundle
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.ui.product.view.item.ProductDisplayImagesItem
import com.dorrivan.kream.util.emptyListFlow
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

data class ProductDetailState(
    val product: Product? = null,
    val baseProductId: Int? = null,
    val productId: Int = -1,
    val currentOption: String? = null,
    val detailItems: ImmutableList<ProductDetailCommonItemType> = emptyListFlow(),
    val detailFooterItems: ImmutableList<ProductDetailCommonItemType> = emptyListFlow(),
    val isDetailItemsLoading: Boolean = false,
    val isProgressVisible: Boolean = false,
    // The screen's reads that the state lacked (the view model, written, keeps them)
    val isBottomViewDisabled: Boolean = false,
    val scrollToTabIndex: Int = -1,
    val isLoggedIn: Boolean = false,
    val scrollTo: Int = -1
) {
    fun getProductOptions(): List<ProductOption> = product?.productOptions.orEmpty()

    /**
     * Recomputed on each read. With no product or no image URLs it gives one item with an empty
     * URL; otherwise it gives one item per URL. For example, three URLs give three items that
     * share the product's background color.
     */
    val optionItems: ImmutableList<ProductDisplayImagesItem>
        get() = (if (product == null || product.imageUrls.isEmpty()) {
            listOf(ProductDisplayImagesItem("", product?.backgroundColor))
        } else product.imageUrls.map {
            ProductDisplayImagesItem(it, product.backgroundColor)
        }).toImmutableList()

    /**
     * Stores each sales option under its productOption key. Options without a key are skipped, and
     * when two options share a key the last one is kept.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        product?.salesOptions.orEmpty().forEach {
            val key = it.productOption?.key
            if (key != null) {
                bundle.putParcelable(key, it)
            }
        }
        return bundle
    }
}
