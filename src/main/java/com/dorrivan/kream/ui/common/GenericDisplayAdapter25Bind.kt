package com.dorrivan.kream.ui.common

import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.util.BindingViewHolder

class GenericDisplayAdapter25Bind(
    private val holder: BindingViewHolder<DisplayItem.SeparatorItem, ComposeViewBinding>
) : () -> Unit {
    override fun invoke() {
        // setContent replaces the previous composition, so rebinding shows only the current item.
        holder.binding.composeView.setContent { GenericDisplayAdapter25Content(holder).RenderContent() }
    }
}
