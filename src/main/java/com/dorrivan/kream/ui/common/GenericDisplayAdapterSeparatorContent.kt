/*
 * Renders the Compose content of a section separator row, reading the separator color from the
 * item bound to the holder and handing it to GenericSectionSeparator.
 */
package com.dorrivan.kream.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.dorrivan.kream.ui.widget.compose.generic.GenericSectionSeparator
import com.dorrivan.kream.ui.widget.compose.viewUtil.parseColor
import com.dorrivan.kream.util.BindingViewHolder
import app.ui.binding.ComposeViewBinding

class GenericDisplayAdapterSeparatorContent(
    private val
    holder:
    BindingViewHolder<DisplayItem.SectionSeparatorItem, ComposeViewBinding>,
) {
    @Composable
    fun renderSeparator() {
        val sectionBackgroundColor =
            holder.item.separatorColor
        // A missing color skips parseColor and passes null through.
        GenericSectionSeparator(
            sectionBackgroundColor?.let { parseColor(it) },
        )
    }
}
