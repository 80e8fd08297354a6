/*
 * Binds a HeadlineTitleDescriptionAccessoryItem from a BindingViewHolder into that holder's
 * ComposeView by rendering GenericDisplayHeadlinedTitleDescriptionAccessoryView. The onAction
 * callback given to the constructor is the only state. It is passed straight to the view, so
 * button actions reach the caller with their action type, target and parameters.
 */
package com.dorrivan.kream.ui.common

import androidx.compose.ui.graphics.Color
import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.ui.widget.compose.generic.GenericDisplayHeadlinedTitleDescriptionAccessoryView
import com.dorrivan.kream.ui.widget.compose.viewUtil.toColorInt
import com.dorrivan.kream.util.BindingViewHolder
import kotlinx.collections.immutable.ImmutableList

class HeadlinedTitleDescriptionAccessoryBinder(private val onAction: (buttonActionType: ButtonActionType, target: String?, parameters: ImmutableList<ButtonActionParameter>) -> Unit) : (BindingViewHolder<DisplayItem.HeadlineTitleDescriptionAccessoryItem, ComposeViewBinding>) -> Unit {
    override fun invoke(holder: BindingViewHolder<DisplayItem.HeadlineTitleDescriptionAccessoryItem, ComposeViewBinding>) {
        bindItem(holder)
    }

    /**
     * Registers a block with holder.onBind. That block replaces the ComposeView content, and the
     * composable reads holder.item when it runs.
     */
    fun bindItem(holder: BindingViewHolder<DisplayItem.HeadlineTitleDescriptionAccessoryItem, ComposeViewBinding>) {
        holder.onBind {
            holder.binding.composeView.setContent {
                // titles receives the item's descriptionType and subTitles its colorValue. The
                // accessory button uses the item's buttonActionType.
                GenericDisplayHeadlinedTitleDescriptionAccessoryView(titles = holder.item.item.descriptionType,
                    subTitles = holder.item.item.colorValue,
                    buttonActionType = holder.item.item.buttonActionType,
                    onAction = onAction,
                    contentColor = holder.item.section.actionValueText?.toColorInt()?.let{
                        // contentColor is null when actionValueText is null or when toColorInt
                        // yields null. Otherwise the int is wrapped as a Compose Color.
                        Color(it)
                    })
            }
        }
    }
}
