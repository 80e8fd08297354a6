/*
 * Replaces the product list of the first RecentlyViewedProductContainerItem in the suggestion
 * adapter and signals a change at that index only.
 */
package com.dorrivan.kream.ui.shop.search

import searchitem.RecentlyViewedProductContainerItem

class RecentlyViewedUpdateAction(private val fragment: SearchShopFragment) :
    (List<Any>) -> Unit {
    override fun invoke(recentlyViewed: List<Any>) {
        with(fragment.binding.suggestContainer.collector) {
            val recentlyViewedItemIndex =
                adapter().items()
                    .indexOfFirst { it is RecentlyViewedProductContainerItem }
            // If no such container is in the adapter, indexOfFirst gives -1 and nothing changes.
            if (recentlyViewedItemIndex > -1) {
                (
                    adapter()
                        .items()[recentlyViewedItemIndex] as RecentlyViewedProductContainerItem
                    ).also {
                    it.products = recentlyViewed
                }
                // The container was changed in place, so the adapter learns of it only through
                // this call.
                adapter()
                    .notifyItemChanged(recentlyViewedItemIndex)
            }
        }
    }
}
