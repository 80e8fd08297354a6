/*
 * Chooses the brand-name delegate for any item that is a ProductBrandNameItem; the list and
 * position are ignored.
 */
package com.dorrivan.kream.ui.product.viewholder

import productdetail.ProductBrandNameItem

internal object BrandNameViewHolderPredicate : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean =
        item is ProductBrandNameItem
}
