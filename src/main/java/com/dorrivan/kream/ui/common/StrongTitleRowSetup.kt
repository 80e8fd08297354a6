/*
 * When invoked, puts strong title Compose content into the holder's compose view, replacing any
 * content set before.
 */
package com.dorrivan.kream.ui.common

import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.util.BindingViewHolder

class StrongTitleRowSetup(
    private val holder: BindingViewHolder<DisplayItem.StrongTitleItem, ComposeViewBinding>,
) : (() -> Unit) {
    override fun invoke() {
        this.holder.binding.composeView.setContent{
            // The entry point here is RenderContent, not Content as in the other row setups.
            StrongTitleRowSetupContent(holder).RenderContent()
        }
    }
}
