/*
 * Opens the wish flow for a tapped product and logs click_wish with the same event pairs.
 */
package com.dorrivan.kream.ui.shop.search

import i9.ShopProduct
import u4.AppContainer

internal class ShopProductWishAction(val fragment: SearchShopFragment) :
    (ShopProduct, Int) -> Unit {

    override fun invoke(product: ShopProduct, position: Int) {
        // A null query or title becomes an empty string; index is 1-based past leading items, e.g.
        // position 3 with 1 leading item gives 3.
        val eventPairs = linkedMapOf(
            "screen_name" to fragment.screenName,
            "search_query" to (fragment.searchResultViewModel.searchParams.query
                ?: ""),
            "container_title" to (product.containerTitle
                ?: ""),
            "product_id" to product.id,
            "index" to (position - fragment.shopAdapter.leadingItemCount() + 1),
        )

        with(fragment.searchResultViewModel) {
            openWish(product.wishKey, eventPairs)
        }

        AppContainer.kreamApp().logEvent(
            event = "click_wish", eventPairs = eventPairs
        )
    }
}
