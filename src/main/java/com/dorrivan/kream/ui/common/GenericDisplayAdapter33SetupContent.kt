package com.dorrivan.kream.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.ui.widget.compose.generic.TitleDescriptionAccessorySubtitle
import com.dorrivan.kream.ui.widget.compose.viewUtil.parseColor
import com.dorrivan.kream.util.BindingViewHolder

class GenericDisplayAdapter33SetupContent(
    private val holder: BindingViewHolder<DisplayItem.TitleDescriptionAccessorySubtitleItem, ComposeViewBinding>,
) {
    @Composable
    fun Content() {
        // All four text fields come from the nested item; only the colour comes from the enclosing
        // section.
        TitleDescriptionAccessorySubtitle(
            title = this.holder.item.item.title,
            description = this.holder.item.item.description,
            accessory = this.holder.item.item.accessory,
            subtitle = this.holder.item.item.subtitle,
            colorCode = this.holder.item.section.colorCode?.let{ parseColor(it) },
        )
    }
}
