/*
 * Binds strong-title-description holders by handing holder.bind a StrongTitleDescriptionItemBind
 * over the same holder; the bind reads holder.item when run. instance is one shared object that
 * Java reaches as a static field.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.util.BindingViewHolder

import com.dorrivan.kream.ui.common.DisplayItem

import databinding.StrongTitleDescriptionItemBinding

class StrongTitleDescriptionItemDelegate :
    Function1<BindingViewHolder<DisplayItem.StrongTitleDescription, StrongTitleDescriptionItemBinding>, Unit> {
    override fun invoke(viewHolder: BindingViewHolder<DisplayItem.StrongTitleDescription, StrongTitleDescriptionItemBinding>) {
        viewHolder.bind(StrongTitleDescriptionItemBind(viewHolder))
    }

    companion object {
        @JvmField
        val instance = StrongTitleDescriptionItemDelegate()
    }
}
