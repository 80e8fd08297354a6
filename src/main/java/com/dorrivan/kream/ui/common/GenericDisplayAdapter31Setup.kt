package com.dorrivan.kream.ui.common

import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.util.BindingViewHolder

class GenericDisplayAdapter31Setup(
    private val holder: BindingViewHolder<DisplayItem.BulletTitleItem, ComposeViewBinding>,
) : (() -> Unit) {
    override fun invoke() {
        // setContent replaces the recycled view's earlier composition with this row's content.
        this.holder.binding.composeView.setContent{
            GenericDisplayAdapter31SetupContent(holder).Content()
        }
    }
}
