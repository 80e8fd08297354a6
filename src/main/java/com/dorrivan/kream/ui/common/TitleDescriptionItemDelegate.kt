/*
 * Binds title-description holders by handing holder.bind a TitleDescriptionItemBind over the same
 * holder. instance is one shared object, reachable from Java as a static field.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.util.BindingViewHolder

import com.dorrivan.kream.ui.common.DisplayItem

import databinding.TitleDescriptionItemBinding

class TitleDescriptionItemDelegate :
    Function1<BindingViewHolder<DisplayItem.TitleDescription, TitleDescriptionItemBinding>, Unit> {
    override fun invoke(viewHolder: BindingViewHolder<DisplayItem.TitleDescription, TitleDescriptionItemBinding>) {
        viewHolder.bind(TitleDescriptionItemBind(viewHolder))
    }

    companion object {
        @JvmField
        val instance = TitleDescriptionItemDelegate()
    }
}
