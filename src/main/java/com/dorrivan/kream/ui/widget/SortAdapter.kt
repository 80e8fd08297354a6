/*
 * Shows SortAdapterItem values in a RecyclerView, diffing items by equality; every view holder
 * shares one position-based click callback that the adapter maps back to an item.
 */
package com.dorrivan.kream.ui.widget

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dorrivan.kream.util.ItemComparatorDiffCallback

class SortAdapter(onClick: (SortAdapterItem) -> Unit) : ListAdapter<SortAdapterItem, SortAdapterViewHolder>(ItemComparatorDiffCallback<SortAdapterItem> { oldItem, newItem -> oldItem == newItem }) {
    // The item is looked up when the click happens, so it comes from the list current at that
    // moment.
    private val onClickItemView: (Int) -> Unit = {
        onClick(getItem(it))
    }

    override fun onBindViewHolder(holder: SortAdapterViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortAdapterViewHolder {
        return SortAdapterViewHolder(parent, onClickItemView)
    }
}
