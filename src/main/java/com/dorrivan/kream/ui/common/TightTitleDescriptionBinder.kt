/*
 * Shows a TightTitleDescriptionItem by setting its holder's ComposeView content to
 * TightTitleDescription inside a holder.onBind block. The object keeps no state, so one instance
 * serves every holder.
 */
package com.dorrivan.kream.ui.common

import androidx.compose.ui.graphics.Color
import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.ui.widget.compose.generic.TightTitleDescription
import com.dorrivan.kream.ui.widget.compose.viewUtil.toColorInt
import com.dorrivan.kream.util.BindingViewHolder

object TightTitleDescriptionBinder : (BindingViewHolder<DisplayItem.TightTitleDescriptionItem, ComposeViewBinding>) -> Unit {
    override fun invoke(holder: BindingViewHolder<DisplayItem.TightTitleDescriptionItem, ComposeViewBinding>) {
        bindItem(holder)
    }

    fun bindItem(holder: BindingViewHolder<DisplayItem.TightTitleDescriptionItem, ComposeViewBinding>) {
        holder.onBind {
            holder.binding.composeView.setContent {
                // The item's descriptionType and colorValue pass through under the same parameter
                // names.
                TightTitleDescription(
                    descriptionType = holder.item.item.descriptionType,
                    colorValue = holder.item.item.colorValue,
                    actionText = holder.item.section.actionValueText?.toColorInt()?.let{
                        // actionText receives a Color, not text: the section's actionValueText
                        // converted by toColorInt. It is null when either step yields null.
                        Color(it)
                    }
                )
            }
        }
    }
}
