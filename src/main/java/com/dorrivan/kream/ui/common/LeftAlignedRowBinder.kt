package com.dorrivan.kream.ui.common

import com.dorrivan.kream.util.BindingViewHolder
import app.ui.binding.ComposeViewBinding

/**
 * Hands holder.bind the Compose setup from LeftAlignedRowBind rather than building views
 * here.
 */
object LeftAlignedRowBinder : (BindingViewHolder<AdapterItem.LeftAlignedItem, ComposeViewBinding>) -> Unit {
    override fun invoke(holder: BindingViewHolder<AdapterItem.LeftAlignedItem, ComposeViewBinding>) {
        holder.bind(LeftAlignedRowBind(holder))
    }
}
