/*
 * Composes a row showing title, description, accessory and subtitle, reading them from the
 * holder's nested item when it composes. TitleDescriptionAccessorySubtitleRowSetup creates it
 * inside setContent and calls Content.
 */
package com.dorrivan.kream.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.ui.widget.compose.generic.GenericDisplayTitleDescriptionAccessorySubtitleView
import com.dorrivan.kream.ui.widget.compose.viewUtil.parseColor
import com.dorrivan.kream.util.BindingViewHolder

class TitleDescriptionAccessorySubtitleRowSetupContent(
    private val holder: BindingViewHolder<DisplayItem.TitleDescriptionAccessorySubtitleItem, ComposeViewBinding>,
) {
    /**
     * The item's accessory feeds the view's accessoryTitle parameter, and a null section colorCode
     * passes a null backgroundColor without calling parseColor.
     */
    @Composable
    fun Content() {
        // All four text fields come from the nested item; only the colour comes from the enclosing
        // section.
        GenericDisplayTitleDescriptionAccessorySubtitleView(
            title = this.holder.item.item.title,
            description = this.holder.item.item.description,
            accessoryTitle = this.holder.item.item.accessory,
            subTitle = this.holder.item.item.subtitle,
            backgroundColor = this.holder.item.section.colorCode?.let{ parseColor(it) },
        )
    }
}
