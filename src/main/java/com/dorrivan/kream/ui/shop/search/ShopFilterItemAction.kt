/*
 * A no-op handler for filter item events: the title, item and position it receives are not used.
 */
package com.dorrivan.kream.ui.shop.search

import com.dorrivan.kream.ui.shop.feed.ShopFilterItem

internal object ShopFilterItemAction :
    (String, ShopFilterItem, Int) -> Unit {
    override fun invoke(title: String, item: ShopFilterItem, position: Int) {

    }
}
