package com.dorrivan.kream.ui.common

import com.dorrivan.kream.util.BindingViewHolder
import app.ui.binding.ComposeViewBinding

object GenericDisplayAdapter25 : (BindingViewHolder<DisplayItem.SeparatorItem, ComposeViewBinding>) -> Unit {
    override fun invoke(holder: BindingViewHolder<DisplayItem.SeparatorItem, ComposeViewBinding>) {
        // Hands holder.bind the Compose setup from GenericDisplayAdapter25Bind rather than
        // building views here.
        holder.onBind(GenericDisplayAdapter25Bind(holder))
    }
}
