/*
 * Builds a no-argument action that sets the holder's Compose view to render SeparatorRowContent
 * for the bound separator item.
 */
package com.dorrivan.kream.ui.common

import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.util.BindingViewHolder

class SeparatorRowBind(
    private val holder: BindingViewHolder<DisplayItem.SeparatorItem, ComposeViewBinding>
) : () -> Unit {
    override fun invoke() {
        holder.binding.composeView.setContent { SeparatorRowContent(holder).RenderContent() }
    }
}
