package com.dorrivan.kream.ui.common

import com.dorrivan.kream.util.BindingViewHolder
import app.ui.binding.ComposeViewBinding

/**
 * Hands holder.bind the Compose setup from GenericDisplayAdapter21Bind rather than building views
 * here.
 */
object GenericDisplayAdapter21 : (BindingViewHolder<AdapterItem.LeftAlignedItem, ComposeViewBinding>) -> Unit {
    override fun invoke(holder: BindingViewHolder<AdapterItem.LeftAlignedItem, ComposeViewBinding>) {
        holder.bind(GenericDisplayAdapter21Bind(holder))
    }
}
