/*
 * Opens the detail screen for a product chosen inside a related item, then logs the click. The log
 * uses the fragment's search, sort, filter and referrer context but passes no source value.
 */
package com.dorrivan.kream.ui.search.result

import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.tracker.util.trackProductItemClick

private class ProductSelectedTracker(
    private val fragment: SearchProductFragment,
    private val item: RelatedItem,
) : (Int, Product) -> Unit {
    override fun invoke(p1: Int, p2: Product) {
        val index = p1
        val product = p2
        fragment.productViewModel.navigateProductDetail(product.id)
        // Navigation is requested before tracking. The tracked index is 1-based, so position 2 is
        // reported as 3, and cellView is fixed at 1.
        fragment.productViewModel.trackProductItemClick(
            productId = product.id,
            screenName = fragment.screenName,
            index = index + 1,
            cellView = 1,
            categoryKey = item.headerInfo?.combinedTitle,
            searchKeyword = fragment.productViewModel.searchQuery,
            productIdNumber = item.productIdNumber,
            sort = fragment.productViewModel.selectedSortingChoice?.displayAlt,
            referrer = fragment.searchResultViewModel.referrer,
            filter = fragment.productViewModel.filterMap,
        )
    }
}
