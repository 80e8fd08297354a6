/*
 * Selects loading items by type alone, ignoring the list and position arguments.
 */
package com.dorrivan.kream.ui.social.product.tagged

import com.dorrivan.kream.ui.social.feed.SocialItem

private val isMatchingItem: (Any?, List<*>?, Int) -> Boolean = { item, _, _ ->
    item is SocialItem.LoadingItem
}
