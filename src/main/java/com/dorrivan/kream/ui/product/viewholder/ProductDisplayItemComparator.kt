/*
 * Tells the nested list's diffing whether two rows are the same item, by delegating to isSameItem.
 */
package com.dorrivan.kream.ui.product.viewholder

import com.dorrivan.kream.ui.common.DisplayItem
import kf.isSameItem

object ProductDisplayItemComparator : (DisplayItem, DisplayItem) -> Boolean {
    override fun invoke(oldItem: DisplayItem, newItem: DisplayItem): Boolean {
        return oldItem.isSameItem(newItem)
    }
}
