/*
 * Sets up a size-and-price holder: the row gets a SizeSelectClickListener built from the dialog,
 * the holder and 2, then a SizeBindAction is registered through bind.
 */
package com.dorrivan.kream.ui.product

import adapter.DelegateViewHolder
import sizeselect.PricePerOptionItem
import sizeselect.SizeSelectClickListener

internal class SizeViewHolderBinder(val dialog: SizeSelectDialog) : (DelegateViewHolder<PricePerOptionItem>) -> Unit {
    override fun invoke(holder: DelegateViewHolder<PricePerOptionItem>) {
        holder.itemView.setOnClickListener(SizeSelectClickListener(dialog, holder, 2))
        holder.bind(SizeBindAction(holder, dialog))
    }
}
