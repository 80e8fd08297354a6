/*
 * Tells DiffUtil whether two filter rows are the same row and whether their contents match.
 * Whether they are the same row is left to the comparator the caller passes in. Chip and shortcut
 * rows compare their filter items in order.
 */
package com.dorrivan.kream.ui.shop.filter

import androidx.recyclerview.widget.DiffUtil

class ProductFilterItemDiffer(
    val comparator: (oldItem: FilterModel, newItem: FilterModel) -> Boolean
) : DiffUtil.ItemCallback<FilterModel>() {
    override fun areItemsTheSame(oldItem: FilterModel, newItem: FilterModel): Boolean {
        return comparator.invoke(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: FilterModel, newItem: FilterModel): Boolean {
        val (old, new) = when {
            oldItem is FilterModel.ChipModel && newItem is FilterModel.ChipModel -> oldItem.filterItems to newItem.filterItems

            oldItem is FilterModel.ShortcutModel && newItem is FilterModel.ShortcutModel -> {
                oldItem.filterItems to newItem.filterItems
            }

            else -> null to null
        }
        if (old != null && new != null) {
            // zip stops at the shorter list, so without this check [a] and [a, b] would count as
            // equal.
            if (old.size != new.size) return false

            // Only itemKey and itemValue are compared, so a change in isSelected or displayName
            // alone leaves the contents counted as unchanged.
            return old.zip(new).all {
                (oldKey, newKey) ->
                oldKey.itemKey == newKey.itemKey && oldKey.itemValue == newKey.itemValue
            }
        }
        // Mixed or other model kinds fall back to data class equality.
        return oldItem == newItem
    }
}
