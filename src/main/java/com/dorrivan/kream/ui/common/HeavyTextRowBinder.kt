/*
 * Binds heavy-text rows. invoke forwards to bind, which hands holder.bind a block that sets the
 * Compose view's content, and heavyTextView draws the item's title, description and action over
 * the section's background.
 */
package com.dorrivan.kream.ui.common

import androidx.compose.ui.graphics.Color
import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.ui.widget.compose.generic.heavyTextView
import com.dorrivan.kream.ui.widget.compose.viewUtil.parseColor
import com.dorrivan.kream.util.BindingViewHolder

object HeavyTextRowBinder :
    (BindingViewHolder<DisplayItem.HeavyTextItem, ComposeViewBinding>) -> Unit {
    fun bind(
        holder:
        BindingViewHolder<DisplayItem.HeavyTextItem, ComposeViewBinding>,
    ) {
        // The block runs on each bind, so a recycled holder replaces its earlier composition.
        holder.bind {
            holder.binding.composeView.setContent {
                // These values are read inside setContent, so they come from the item the holder
                // holds when it composes.
                val title = holder.item.item.title
                val subTitle = holder.item.item.description
                val task = holder.item.item.action
                // A null section colour reaches heavyTextView as null and skips parseColor.
                val sectionBackgroundColor =
                    holder.item.section.backgroundColor
                // Unlike the title-description-action row, no action handler is passed here.
                heavyTextView(
                    title,
                    subTitle,
                    task,
                    sectionBackgroundColor?.let { parseColor(it) },
                )
            }
        }
    }

    override fun invoke(
        holder:
        BindingViewHolder<DisplayItem.HeavyTextItem, ComposeViewBinding>,
    ) = bind(holder)
}
