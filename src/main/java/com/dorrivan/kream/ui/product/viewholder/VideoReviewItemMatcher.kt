/*
 * Selects adapter items that are ProductVideoList, ignoring list and position.
 */
package com.dorrivan.kream.ui.product.viewholder

import productdetail.ProductVideoList

val VideoReviewItemMatcher = { item: Any, list: List<*>, pos: Int ->
    item is ProductVideoList
}
