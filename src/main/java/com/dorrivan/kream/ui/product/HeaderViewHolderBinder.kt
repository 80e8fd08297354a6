/*
 * Gives a header holder's binding root a SizeSelectClickListener built from the holder and the
 * dialog, then registers a HeaderBindAction through bind.
 */
package com.dorrivan.kream.ui.product

import adapter.DelegateViewHolder
import sizeselect.HeaderItem
import sizeselect.SizeSelectClickListener

internal class HeaderViewHolderBinder(val dialog: SizeSelectDialog) : (DelegateViewHolder<HeaderItem>) -> Unit {
    override fun invoke(holder: DelegateViewHolder<HeaderItem>) {
        holder.binding.root.setOnClickListener(SizeSelectClickListener(holder, dialog))
        holder.bind(HeaderBindAction(holder))
    }
}
