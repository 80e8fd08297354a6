/*
 * Sets the spacing of each list row by finding the row's item in the paging adapter's snapshot.
 * Sort headers stretch past the parent's padding to the full width, and every other row gets side
 * gaps and a bottom gap.
 */
package com.dorrivan.kream.ui.product.inventory95

import android.graphics.Rect
import android.view.View
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.util.dpIntToPx

class Inventory95ItemDecoration : RecyclerView.ItemDecoration() {
    private val horizontalSpacing = 4.dpIntToPx()
    private val bottomSpacing = 24.dpIntToPx()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapterPosition = parent.getChildViewHolder(view).bindingAdapterPosition

        // NO_POSITION occurs while a row is being removed or is not yet bound, and the row then
        // keeps the zero offsets the superclass set.
        if (adapterPosition != RecyclerView.NO_POSITION) {
            // Requires the paging adapter to be the first child of a ConcatAdapter, because
            // bindingAdapterPosition counts within that child and is used as a snapshot index.
            val inventoryAdapter = (parent.adapter as ConcatAdapter).adapters[0] as PagingDataAdapter<Inventory95AdapterItem, RecyclerView.ViewHolder>
            val item = inventoryAdapter.snapshot()[adapterPosition]

            if (item is Inventory95AdapterItem.SortItem) {
                // The sort header cancels the parent's horizontal padding to span the full width
                outRect.set(-parent.paddingStart, 0, -parent.paddingEnd, 0)
            } else {
                // This gives 4dp on each side and 24dp below every row that is not the sort
                // header, including the empty and loading items.
                outRect.set(horizontalSpacing, 0, horizontalSpacing, bottomSpacing)
            }
        }
    }
}
