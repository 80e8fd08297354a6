/*
 * Matches only HomeItem.SlimBannerItem, regardless of the list or position.
 */
package com.dorrivan.kream.ui.home.today.viewholder

import home.HomeItem

class HomeSlimBannerIsForViewType : (Any, List<*>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<*>, position: Int): Boolean {
        return item is HomeItem.SlimBannerItem
    }
}
