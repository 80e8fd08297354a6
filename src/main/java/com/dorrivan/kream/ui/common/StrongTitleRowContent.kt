/*
 * Renders a strong-title row in Compose. RenderContent passes the nested item's title and
 * description, plus the section's background color, to the generic strong-title description view.
 */
package com.dorrivan.kream.ui.common

import androidx.compose.runtime.Composable
import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.ui.widget.compose.generic.GenericDisplayStrongTitleDescriptionView
import com.dorrivan.kream.ui.widget.compose.viewUtil.parseColor
import com.dorrivan.kream.util.BindingViewHolder

class StrongTitleRowContent(
    private val holder: BindingViewHolder<AdapterItem.StrongTitleItem, ComposeViewBinding>
) {

    @Composable
    fun RenderContent() {
        // The section color is parsed only when it is present; otherwise the view receives null.
        GenericDisplayStrongTitleDescriptionView(
            title = holder.item.item.title,
            description = holder.item.item.description,
            backgroundColor = holder.item.section.backgroundColor?.parseColor()
        )
    }
}
