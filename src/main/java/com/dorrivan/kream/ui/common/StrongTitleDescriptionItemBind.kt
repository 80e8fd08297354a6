/*
 * Fills a strong-title-description row from the holder's item. The background comes from the
 * style, the title from the content, and the description text is built by descriptionText from the
 * whole content.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.util.resolveColor

import com.dorrivan.kream.ui.common.DisplayItem
import display.descriptionText

import com.dorrivan.kream.util.BindingViewHolder

import databinding.StrongTitleDescriptionItemBinding

class StrongTitleDescriptionItemBind(val holder: BindingViewHolder<DisplayItem.StrongTitleDescription, StrongTitleDescriptionItemBinding>) :
    Function0<Unit> {
    override fun invoke() {
        holder.binding.root.setBackgroundColor(resolveColor(holder.item.style.backgroundColor))
        holder.binding.title.setText(holder.item.content.title)
        holder.binding.description.setText(descriptionText(holder.item.content))
        // The description color comes from the content rather than the style, and it is applied
        // after the text.
        holder.binding.description.setTextColor(resolveColor(holder.item.content.descriptionColor))
    }
}
