/*
 * Draws a separator row in Compose through GenericSeparator. It takes the color from the separator
 * item itself, not from a section.
 */
package com.dorrivan.kream.ui.common

import androidx.compose.runtime.Composable
import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.ui.widget.compose.generic.GenericSeparator
import com.dorrivan.kream.ui.widget.compose.viewUtil.parseColor
import com.dorrivan.kream.util.BindingViewHolder

class SeparatorRowContent(
    private val holder: BindingViewHolder<DisplayItem.SeparatorItem, ComposeViewBinding>
) {
    @Composable
    fun RenderContent() {
        // A null item color is passed on as null, without parsing.
        GenericSeparator(
            color = holder.item.backgroundColor?.parseColor()
        )
    }
}
