/*
 * Renders a left-aligned title-and-description row in Compose from the holder's current item, with
 * the text taken from the nested item and the background colour taken from the item's section.
 */
package com.dorrivan.kream.ui.common

import androidx.compose.runtime.Composable
import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.ui.widget.compose.generic.renderTitleLeftAlignedDescription
import com.dorrivan.kream.ui.widget.compose.viewUtil.parseColor
import com.dorrivan.kream.util.BindingViewHolder

/**
 * Reads its fields through the holder each time RenderContent composes, not at construction.
 */
class LeftAlignedRowContent(
    private val holder: BindingViewHolder<AdapterItem.LeftAlignedItem, ComposeViewBinding>
) {
    @Composable
    fun RenderContent() {
        // A null section backgroundColor skips parseColor, so the view receives null instead of a
        // parsed colour.
        renderTitleLeftAlignedDescription(
            title = holder.item.item.title,
            description = holder.item.item.description,
            backgroundColor = holder.item.section.backgroundColor?.parseColor()
        )
    }
}
