/*
 * Matches the description view type for any ExclusiveItem.Description, ignoring the list and
 * position.
 */
package com.dorrivan.kream.ui.product.viewholder

import items.ExclusiveItem

class ExclusiveDescriptionIsForViewType : (Any, List<Any>, Int) -> Boolean
{
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean
    {
        return item is ExclusiveItem.Description
    }
}
