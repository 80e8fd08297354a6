package com.dorrivan.kream.ui.common

import com.dorrivan.kream.util.BindingViewHolder
import app.ui.binding.ComposeViewBinding

object SeparatorRowBinder : (BindingViewHolder<DisplayItem.SeparatorItem, ComposeViewBinding>) -> Unit {
    override fun invoke(holder: BindingViewHolder<DisplayItem.SeparatorItem, ComposeViewBinding>) {
        // Hands holder.bind the Compose setup from SeparatorRowBind rather than
        // building views here.
        holder.onBind(SeparatorRowBind(holder))
    }
}
