/*
 * Binds padding rows. Through the holder's onBind, it registers a step that sets the row's
 * ComposeView content to a padding view, using the item's own height and its optional colour after
 * parsing.
 */
package com.dorrivan.kream.ui.common

import androidx.compose.ui.graphics.Color
import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.ui.widget.compose.generic.GenericPaddingView
import com.dorrivan.kream.ui.widget.compose.viewUtil.parseColor
import com.dorrivan.kream.util.BindingViewHolder

object PaddingRowBinder :
    (BindingViewHolder<DisplayItem.PaddingItem, ComposeViewBinding>) -> Unit {
    fun bind(
        holder:
        BindingViewHolder<DisplayItem.PaddingItem, ComposeViewBinding>,
    ) {
        holder.onBind {
            holder.binding.composeView.setContent {
                // Height and color come from the padding item itself, not from an enclosing
                // section as in the other rows.
                val height = holder.item.height
                val sectionBackgroundColor =
                    holder.item.backgroundColor
                GenericPaddingView(
                    height,
                    sectionBackgroundColor?.let { parseColor(it) },
                )
            }
        }
    }

    /**
     * As a function type, the object can be called directly by the adapter; invoke only forwards
     * to bind.
     */
    override fun invoke(
        holder:
        BindingViewHolder<DisplayItem.PaddingItem, ComposeViewBinding>,
    ) = bind(holder)
}
