/*
 * Renders a RightJustifiedTitleDescriptionItem into its holder's ComposeView through
 * GenericDisplayRightJustifiedTitleDescriptionView. invoke delegates to bindItem, which registers
 * the binding with holder.onBind. The object holds no state, so one instance serves every holder.
 */
package com.dorrivan.kream.ui.common

import androidx.compose.ui.graphics.Color
import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.ui.widget.compose.generic.GenericDisplayRightJustifiedTitleDescriptionView
import com.dorrivan.kream.ui.widget.compose.viewUtil.toColorInt
import com.dorrivan.kream.util.BindingViewHolder

object RightJustifiedTitleDescriptionBinder : (BindingViewHolder<DisplayItem.RightJustifiedTitleDescriptionItem, ComposeViewBinding>) -> Unit {
    override fun invoke(holder: BindingViewHolder<DisplayItem.RightJustifiedTitleDescriptionItem, ComposeViewBinding>) {
        bindItem(holder)
    }

    fun bindItem(holder: BindingViewHolder<DisplayItem.RightJustifiedTitleDescriptionItem, ComposeViewBinding>) {
        holder.onBind {
            holder.binding.composeView.setContent {
                // title takes the item's descriptionType and description takes its colorValue. No
                // action callback is passed here.
                GenericDisplayRightJustifiedTitleDescriptionView(title = holder.item.item.descriptionType,
                    description = holder.item.item.colorValue,
                    contentColor = holder.item.section.actionValueText?.toColorInt()?.let{
                        // If actionValueText is null or toColorInt returns null, contentColor is
                        // left null.
                        Color(it)
                    }
                )
            }
        }
    }
}
