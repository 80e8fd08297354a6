/*
 * Accepts any ProductDetailItem, ignoring the list and position it is given.
 */
package com.dorrivan.kream.ui.product.viewholder

import com.dorrivan.kream.models.product.ProductDetailItem

object ProductDisplayImageUrlsIsItem : Function3<Any?, List<*>?, Int, Boolean> {
    override fun invoke(item: Any?, items: List<*>?, position: Int): Boolean {
        return item is ProductDetailItem
    }
}
