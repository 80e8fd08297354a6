/*
 * Binds separate rows by passing holder.bind a SeparateItemBackgroundBind over the same holder,
 * which reads holder.item only when invoked; instance is one shared object.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.util.BindingViewHolder

import com.dorrivan.kream.ui.common.DisplayItem

import databinding.SeparateItemBinding

class SeparateItemBackgroundDelegate :
    Function1<BindingViewHolder<DisplayItem.Separate, SeparateItemBinding>, Unit> {
    override fun invoke(viewHolder: BindingViewHolder<DisplayItem.Separate, SeparateItemBinding>) {
        viewHolder.bind(SeparateItemBackgroundBind(viewHolder))
    }

    companion object {
        @JvmField
        val instance = SeparateItemBackgroundDelegate()
    }
}
