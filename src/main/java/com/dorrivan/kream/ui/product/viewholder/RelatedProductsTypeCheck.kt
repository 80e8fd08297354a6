/*
 * Routes an item to the related-products section delegate only when it is a `RelatedProductsItem`;
 * the list and position are ignored.
 */
package com.dorrivan.kream.ui.product.viewholder

import items.RelatedProductsItem

object RelatedProductsTypeCheck : (Any, List<Any>, Int) -> Boolean {

    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean {
        return item is RelatedProductsItem
    }
}
