package com.dorrivan.kream.ui.saved

import dagger.hilt.android.flags.FragmentGetContextFix
import n8.SavedSubGroupItem

/**
 * Two-item predicate. The result comes only from FragmentGetContextFix.isSameItem.
 */
object SavedSubGroupSameItem : (SavedSubGroupItem, SavedSubGroupItem) -> Boolean {
    override fun invoke(p1: SavedSubGroupItem, p2: SavedSubGroupItem): Boolean {
        return FragmentGetContextFix.isSameItem(p1, p2)
    }
}
