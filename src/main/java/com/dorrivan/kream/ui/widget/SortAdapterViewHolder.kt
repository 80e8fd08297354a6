/*
 * Shows a sort choice in a SelectableItemView row with its label and checked state, and passes row
 * clicks to the handler as the row's adapter position.
 */
package com.dorrivan.kream.ui.widget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import com.dorrivan.kream.util.BaseViewHolder

class SortAdapterViewHolder (parent: ViewGroup, clickHandler: (Int)->Unit) :
    BaseViewHolder <SortAdapterItem> (parent, R.layout.item_sort) {

        private fun handleItemClick(holder: SortAdapterViewHolder, click: (Int) -> Unit, view: View) {
            val position: Int = holder.bindingAdapterPosition
            // Ignores clicks that arrive while the row has no adapter position, for example while
            // it is being removed.
            if (position == RecyclerView.NO_POSITION) return
            click(position)
        }
    init {
        itemView.setOnClickListener { view: View ->
            handleItemClick(
                this,
                clickHandler,
                view
            )
        }
    }

    override fun bind(item: SortAdapterItem) {
        super.bind(item)
        // Assumes the root of item_sort is a SelectableItemView; the cast throws if it is not.
        val item1: SelectableItemView = itemView as SelectableItemView
        item1.setText(item.sortOption.display)
        item1.setChecked(item.isSelected)
    }
}
