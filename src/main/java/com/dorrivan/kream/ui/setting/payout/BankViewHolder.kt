/*
 * Binds a bank row into a SelectableItemView, showing the bank's name2 and checked state, and
 * reports clicks to the adapter as positions.
 */
package com.dorrivan.kream.ui.setting.payout

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.widget.SelectableItemView
import com.dorrivan.kream.util.BaseViewHolder

class BankViewHolder(
        parent: ViewGroup,
        onItemClick: (Int) -> Unit
) : BaseViewHolder<BankAdapterItem>(parent, R.layout.item_bank) {
    init {
        itemView.setOnClickListener {
            // Ignore clicks on a holder that is no longer bound to an adapter position
            bindingAdapterPosition.takeIf { pos -> pos != RecyclerView.NO_POSITION }?.let { pos ->
                onItemClick(pos)
            }
        }
    }

    override fun bind(item: BankAdapterItem) {
        super.bind(item)
        (itemView as SelectableItemView).apply {
            text = item.bank.name2
            isChecked = item.isSelected
        }
    }
}
