/*
 * Opens the tapped product's detail view through the view model, then logs a click_product event.
 */
package com.dorrivan.kream.ui.shop.search

import i9.ShopProduct
import u4.AppContainer

internal class ShopProductClickAction(val fragment: SearchShopFragment) :
    (ShopProduct, Int) -> Unit {
    override fun invoke(product: ShopProduct, position: Int) {
        val viewModel = fragment.searchResultViewModel
        viewModel.navigateProductDetail(product.id)
        // Nulls are logged as empty strings; index counts from 1 past the adapter's leading items,
        // e.g. position 5 with 2 leading items logs 4.
        AppContainer.kreamApp().logEvent(
            event = "click_product", eventPairs = linkedMapOf(
                "screen_name" to fragment.screenName,
                "search_query" to (viewModel.searchParams.query
                    ?: ""),
                "container_title" to (product.containerTitle
                    ?: ""),
                "product_id" to product.id,
                "index" to (position - fragment.shopAdapter.leadingItemCount() + 1),
            )
        )
    }
}
