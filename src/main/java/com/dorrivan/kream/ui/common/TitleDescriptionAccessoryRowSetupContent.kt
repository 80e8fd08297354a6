/*
 * Composes a title, description and accessory row from the holder's item, read each time it
 * composes. TitleDescriptionAccessoryRowSetup creates it inside setContent and calls Content.
 */
package com.dorrivan.kream.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.ui.widget.compose.generic.TitleDescriptionAccessory
import com.dorrivan.kream.ui.widget.compose.viewUtil.parseColor
import com.dorrivan.kream.util.BindingViewHolder

class TitleDescriptionAccessoryRowSetupContent(
    private val holder: BindingViewHolder<DisplayItem.TitleDescriptionAccessoryItem, ComposeViewBinding>,
) {
    /**
     * A null section colorCode skips parseColor and passes null as the colorCode argument.
     */
    @Composable
    fun Content() {
        // Same as the subtitle variant but without a subtitle; the colour still comes from the
        // section.
        TitleDescriptionAccessory(
            title = this.holder.item.item.title,
            description = this.holder.item.item.description,
            accessory = this.holder.item.item.accessory,
            colorCode = this.holder.item.section.colorCode?.let{ parseColor(it) },
        )
    }
}
