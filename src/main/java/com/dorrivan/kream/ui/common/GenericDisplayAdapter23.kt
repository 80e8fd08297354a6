package com.dorrivan.kream.ui.common

import com.dorrivan.kream.util.BindingViewHolder
import app.ui.binding.ComposeViewBinding

object GenericDisplayAdapter23 : (BindingViewHolder<AdapterItem.AccessoryItem, ComposeViewBinding>) -> Unit {
    override fun invoke(holder: BindingViewHolder<AdapterItem.AccessoryItem, ComposeViewBinding>) {
        // Hands holder.bind the Compose setup from GenericDisplayAdapter23Bind rather than
        // building views here.
        holder.bind(GenericDisplayAdapter23Bind(holder))
    }
}
