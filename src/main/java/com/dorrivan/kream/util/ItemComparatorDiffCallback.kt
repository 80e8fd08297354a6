/*
 * Turns a caller's identity lambda into a DiffUtil item callback, while content equality uses the
 * items' own equals.
 */
package com.dorrivan.kream.util

import androidx.recyclerview.widget.DiffUtil

class ItemComparatorDiffCallback<T : Any>(
    val itemComparator: (T, T) -> Boolean
) : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
        itemComparator(oldItem, newItem)
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
