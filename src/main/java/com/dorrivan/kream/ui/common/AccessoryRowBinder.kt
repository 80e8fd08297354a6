package com.dorrivan.kream.ui.common

import com.dorrivan.kream.util.BindingViewHolder
import app.ui.binding.ComposeViewBinding

object AccessoryRowBinder : (BindingViewHolder<AdapterItem.AccessoryItem, ComposeViewBinding>) -> Unit {
    override fun invoke(holder: BindingViewHolder<AdapterItem.AccessoryItem, ComposeViewBinding>) {
        // Hands holder.bind the Compose setup from AccessoryRowBind rather than
        // building views here.
        holder.bind(AccessoryRowBind(holder))
    }
}
