/*
 * Matches only DefaultItem entries; the list and position arguments are ignored.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import com.dorrivan.kream.ui.home.collection.viewholder.HomeCardItem.DefaultItem

private val DefaultItemMatcher = { item: Any?, _: List<*>, _: Int ->
  item is DefaultItem
}
