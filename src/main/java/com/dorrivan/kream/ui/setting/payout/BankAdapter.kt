/*
 * Feeds bank items to a list, giving the diff callback data-class equality as its comparator;
 * holders report clicked positions, which the adapter maps back to items.
 */
package com.dorrivan.kream.ui.setting.payout

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dorrivan.kream.util.ItemComparatorDiffCallback

class BankAdapter(
        onItemClickListener: (BankAdapterItem) -> Unit
) : ListAdapter<BankAdapterItem, BankViewHolder>(
        ItemComparatorDiffCallback(itemComparator = { p, c -> p == c })) {
    // Looks up the item at click time, so the listener gets the current list's entry.
    private val onClickItemView: (Int) -> Unit = { pos ->
        onItemClickListener(getItem(pos))
    }

    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int): BankViewHolder {
        return BankViewHolder(parent, onClickItemView)
    }
}
