/*
 * Handles a wish tap on a product inside a related item. It builds wish event parameters from the
 * fragment's screen, search, sort, filter, referrer and source state, then passes them with the
 * product to onClickWish. The third argument is an UpdateWishesReference bound to the same
 * fragment, which wraps the fragment's updateWishAll.
 */
package com.dorrivan.kream.ui.search.result

import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.tracker.util.buildWishEventParams

private class ProductDetailOpener(
    private val fragment: SearchProductFragment,
    private val item: RelatedItem,
) : (Int, Product) -> Unit {
    override fun invoke(p1: Int, p2: Product) {
        val index = p1
        val product = p2
        // The tracked index is 1-based, so the product at position 0 is reported as 1; cellView is
        // fixed at 1.
        fragment.productViewModel.onClickWish(
            product,
            fragment.productViewModel.buildWishEventParams(
                screenName = fragment.screenName,
                productId = product.id,
                index = index + 1,
                cellView = 1,
                categoryKey = item.headerInfo?.combinedTitle,
                searchKeyword = fragment.productViewModel.searchQuery,
                productIdNumber = item.productIdNumber,
                sort = fragment.productViewModel.selectedSortingChoice?.displayAlt,
                filter = fragment.productViewModel.filterMap,
                referrer = fragment.searchResultViewModel.referrer,
                source = fragment.searchResultViewModel.source,
            ),
            UpdateWishesReference(fragment),
        )
    }
}
