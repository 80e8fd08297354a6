/*
 * Matches only HomeItem.Banner items and ignores the list and position arguments.
 */
package com.dorrivan.kream.ui.home.today.viewholder

import home.HomeItem

internal val BannerItemPredicate = { item: Any?, _: List<Any?>, _: Int ->
    item is HomeItem.Banner
}
