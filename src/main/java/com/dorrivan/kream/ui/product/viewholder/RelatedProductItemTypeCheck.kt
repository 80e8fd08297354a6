/*
 * Routes an item to the related-product card delegate only when it is a `Product`; the list and
 * position are ignored.
 */
package com.dorrivan.kream.ui.product.viewholder

import com.dorrivan.kream.models.product.Product

object RelatedProductItemTypeCheck : (Any, List<Any>, Int) -> Boolean {

    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean {
        return item is Product
    }
}
