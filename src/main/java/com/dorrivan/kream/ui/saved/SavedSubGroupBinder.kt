/*
 * Wires a saved sub-group row: label clicks go to the handler given at construction, and each bind
 * shows the item's title and mirrors the item's selected flag on the label.
 */
package com.dorrivan.kream.ui.saved

import com.dorrivan.kream.util.ViewUtils
import n8.SavedSubGroupItem
import s5.SavedSubGroupItemBinding
import ub.DelegateViewHolder

class SavedSubGroupBinder(
    private val clickHandler: (SavedSubGroupItem) -> Unit
) :
    (DelegateViewHolder<SavedSubGroupItem, SavedSubGroupItemBinding>) -> Unit {
    override fun invoke(viewHolder: DelegateViewHolder<SavedSubGroupItem, SavedSubGroupItemBinding>) {
        viewHolder.binding.label.setOnClickListener {
            // Reads viewHolder.item when the click happens rather than capturing it now, so the
            // handler gets whatever item the holder holds at that moment.
            clickHandler(viewHolder.item)
        }
        viewHolder.bind {
            viewHolder.binding.label.isSelected = viewHolder.item.selected
            ViewUtils.setSelectedState(viewHolder.binding.label, viewHolder.item.selected)
            viewHolder.binding.label.text = viewHolder.item.subGroup.title
        }
    }
}
