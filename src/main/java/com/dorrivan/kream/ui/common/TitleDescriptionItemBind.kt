/*
 * Fills a title-description row from the holder's item. The root background comes from the style
 * and the title from the content, and the description text comes from descriptionText with the
 * content's own description color.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.util.resolveColor

import com.dorrivan.kream.ui.common.DisplayItem
import display.descriptionText

import com.dorrivan.kream.util.BindingViewHolder

import databinding.TitleDescriptionItemBinding

class TitleDescriptionItemBind(val holder: BindingViewHolder<DisplayItem.TitleDescription, TitleDescriptionItemBinding>) :
    Function0<Unit> {
    override fun invoke() {
        holder.binding.root.setBackgroundColor(resolveColor(holder.item.style.backgroundColor))
        holder.binding.title.setText(holder.item.content.title)
        // descriptionText receives the whole content object, not a single field.
        holder.binding.description.setText(descriptionText(holder.item.content))
        holder.binding.description.setTextColor(resolveColor(holder.item.content.descriptionColor))
    }
}
