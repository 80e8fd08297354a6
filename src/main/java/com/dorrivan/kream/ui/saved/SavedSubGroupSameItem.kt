/*
 * Decides whether two saved sub-group items count as the same entry, leaving the whole decision to
 * ContextUtils.isSameItem.
 */
package com.dorrivan.kream.ui.saved

import kf.ContextUtils
import n8.SavedSubGroupItem

object SavedSubGroupSameItem : (SavedSubGroupItem, SavedSubGroupItem) -> Boolean {
    override fun invoke(p1: SavedSubGroupItem, p2: SavedSubGroupItem): Boolean {
        return ContextUtils.isSameItem(p1, p2)
    }
}
