/*
 * Renders one accessory row in Compose. RenderContent reads the title, description and accessory
 * title from the holder's nested item and the color from its section, then passes all four to the
 * generic left-aligned accessory view.
 */
package com.dorrivan.kream.ui.common

import androidx.compose.runtime.Composable
import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.ui.widget.compose.generic.GenericDisplayTitleLeftAlignedDescriptionAccessoryView
import com.dorrivan.kream.ui.widget.compose.viewUtil.parseColor
import com.dorrivan.kream.util.BindingViewHolder

class AccessoryRowContent(
    private val holder: BindingViewHolder<AdapterItem.AccessoryItem, ComposeViewBinding>
) {

    @Composable
    fun RenderContent() {
        val title = holder.item.item.title
        val description = holder.item.item.description
        val accessory = holder.item.item.accessoryTitle
        // A missing section color stays null instead of being parsed, so the view receives null.
        val backgroundColor = holder.item.section.backgroundColor?.parseColor()
        GenericDisplayTitleLeftAlignedDescriptionAccessoryView(
            title = title,
            description = description,
            accessoryTitle = accessory,
            backgroundColor = backgroundColor
        )
    }
}
