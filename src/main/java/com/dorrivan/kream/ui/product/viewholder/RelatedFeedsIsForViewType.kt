/*
 * Picks this delegate for any RelatedFeedsItem and ignores the list and the position.
 */
package com.dorrivan.kream.ui.product.viewholder

import d8.RelatedFeedsItem

class RelatedFeedsIsForViewType : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean {
        return item is RelatedFeedsItem
    }
}
