/*
 * Renders a WeakTitleOnlyItem as a single title through renderWeakTitleOnly in the holder's
 * ComposeView. invoke only forwards to bindItem, so both entry points do the same work.
 */
package com.dorrivan.kream.ui.common

import androidx.compose.ui.graphics.Color
import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.ui.widget.compose.generic.renderWeakTitleOnly
import com.dorrivan.kream.ui.widget.compose.viewUtil.toColorInt
import com.dorrivan.kream.util.BindingViewHolder

object WeakTitleOnlyBinder : (BindingViewHolder<DisplayItem.WeakTitleOnlyItem, ComposeViewBinding>) -> Unit {
    override fun invoke(holder: BindingViewHolder<DisplayItem.WeakTitleOnlyItem, ComposeViewBinding>) {
        bindItem(holder)
    }

    fun bindItem(holder: BindingViewHolder<DisplayItem.WeakTitleOnlyItem, ComposeViewBinding>) {
        holder.onBind {
            holder.binding.composeView.setContent {
                // Only descriptionType is shown. The item's colorValue is not read here.
                renderWeakTitleOnly(
                    descriptionType = holder.item.item.descriptionType,
                    contentColor = holder.item.section.actionValueText?.toColorInt()?.let{
                        // When actionValueText is null or its color conversion yields null,
                        // contentColor stays null.
                        Color(it)
                    }
                )
            }
        }
    }
}
