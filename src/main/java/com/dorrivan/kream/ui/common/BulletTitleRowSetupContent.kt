/*
 * Draws a bullet title row from the holder's item, passing the inner item's title and a color
 * taken from the section's color code.
 */
package com.dorrivan.kream.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.ui.widget.compose.generic.GenericDisplayBulletTitleView
import com.dorrivan.kream.ui.widget.compose.viewUtil.parseColor
import com.dorrivan.kream.util.BindingViewHolder

class BulletTitleRowSetupContent(
    private val holder: BindingViewHolder<DisplayItem.BulletTitleItem, ComposeViewBinding>,
) {
    @Composable
    fun Content() {
        GenericDisplayBulletTitleView(
            item = this.holder.item.item.title,
            color = this.holder.item.section.colorCode?.let{ parseColor(it) },
        )
    }
}
