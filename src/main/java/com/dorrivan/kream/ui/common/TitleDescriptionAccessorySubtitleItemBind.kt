/*
 * Fills a row with the title, description, accessory title and subtitle from the holder's item. It
 * uses the style's background color and the content's description color.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.util.resolveColor
import com.dorrivan.kream.util.setVisible

import com.dorrivan.kream.ui.common.DisplayItem
import display.descriptionText

import com.dorrivan.kream.util.BindingViewHolder

import databinding.AccessorySubtitleItemBinding

class TitleDescriptionAccessorySubtitleItemBind(val holder: BindingViewHolder<DisplayItem.TitleDescriptionAccessorySubtitle, AccessorySubtitleItemBinding>) :
    Function0<Unit> {
    override fun invoke() {
        holder.binding.root.setBackgroundColor(resolveColor(holder.item.style.backgroundColor))
        holder.binding.title.setText(holder.item.content.title)
        holder.binding.description.setText(descriptionText(holder.item.content))
        holder.binding.description.setTextColor(resolveColor(holder.item.content.descriptionColor))
        // setVisible receives true only when accessoryTitle has at least one character; null and
        // empty both give false, and the text is still set on the next line.
        holder.binding.accessoryTitle.setVisible(holder.item.content.accessoryTitle.isNullOrEmpty().not())
        holder.binding.accessoryTitle.setText(holder.item.content.accessoryTitle)
        holder.binding.subtitle.setText(holder.item.content.subtitle)
    }
}
