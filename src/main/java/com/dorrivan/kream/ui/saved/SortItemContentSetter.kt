/*
 * Fills a sort row's ComposeView with a SavedSortItem whose clicks go to the view model's
 * changeSortOrder.
 */
package com.dorrivan.kream.ui.saved

import com.dorrivan.kream.ui.saved.view.SavedSortItem
import com.dorrivan.kream.util.BindingViewHolder
import app.ui.binding.ComposeViewBinding

/**
 * 정렬 항목 내용 설정자.
 */
private class SortItemContentSetter(
    private val holder: BindingViewHolder<SavedItem.SavedSortEntry, ComposeViewBinding>,
    private val fragment: SavedFragment,
) : () -> Unit {
    override fun invoke() {
        // setContent replaces any earlier composition, so invoking again redraws the holder's
        // current entry.
        holder.binding.composeView.setContent {
            SavedSortItem(
                entry = holder.item,
                onClick = fragment.savedViewModel::changeSortOrder,
            )
        }
    }
}
