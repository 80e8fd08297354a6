/*
 * Binds title, description and action rows: on bind it sets Compose content that reads the row's
 * texts and its section background color from the holder's item. It hands them, with the
 * constructor's action handler, to GenericDisplayTitleDescriptionActionView.
 */
package com.dorrivan.kream.ui.common

import androidx.compose.ui.graphics.Color
import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.ui.widget.compose.generic.GenericDisplayTitleDescriptionActionView
import com.dorrivan.kream.ui.widget.compose.viewUtil.parseColor
import com.dorrivan.kream.util.BindingViewHolder
import kotlinx.collections.immutable.ImmutableList as ImmutableList2

class TitleDescriptionActionRowBinder(
    private val actionHandler:
        Function3<ButtonActionType, String, ImmutableList2<ButtonActionParameter>, Unit>,
) : (BindingViewHolder<DisplayItem.TitleDescriptionActionItem, ComposeViewBinding>) -> Unit {
    fun bind(
        holder:
        BindingViewHolder<DisplayItem.TitleDescriptionActionItem, ComposeViewBinding>,
    ) {
        holder.bind {
            // The values are read inside the content lambda, so they come from whatever item the
            // holder has when the content composes.
            holder.binding.composeView.setContent {
                val title = holder.item.item.title
                val description = holder.item.item.description
                val actionText = holder.item.item.action
                // With no section color, parseColor is skipped and null goes to the view.
                val sectionBackgroundColor =
                    holder.item.section.backgroundColor
                GenericDisplayTitleDescriptionActionView(
                    title,
                    description,
                    actionText,
                    actionHandler,
                    sectionBackgroundColor?.let { parseColor(it) },
                )
            }
        }
    }

    /**
     * Forwards to bind so an instance works as the binder function.
     */
    override fun invoke(
        holder:
        BindingViewHolder<DisplayItem.TitleDescriptionActionItem, ComposeViewBinding>,
    ) = bind(holder)
}
