/*
 * Sets up a brand-size holder: the whole row gets a SizeSelectClickListener built from the dialog,
 * the holder and 0, then a BrandSizeBindAction is registered through bind.
 */
package com.dorrivan.kream.ui.product

import adapter.DelegateViewHolder
import sizeselect.BrandSizeItem
import sizeselect.SizeSelectClickListener

internal class BrandSizeViewHolderBinder(val dialog: SizeSelectDialog) : (DelegateViewHolder<BrandSizeItem>) -> Unit {
    override fun invoke(holder: DelegateViewHolder<BrandSizeItem>) {
        holder.itemView.setOnClickListener(SizeSelectClickListener(dialog, holder, 0))
        holder.bind(BrandSizeBindAction(holder, dialog))
    }
}
