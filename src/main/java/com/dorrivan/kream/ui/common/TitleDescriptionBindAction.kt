/*
 * Fills a tight title-description row from the holder's item. The root background takes the item
 * style's color, the title shows the content title, and the description shows the text that
 * descriptionText() derives from the content.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.colorInt
import databinding.DisplayTightTitleDescriptionItemBinding
import com.dorrivan.kream.ui.common.DisplayItem
import display.descriptionText

class TitleDescriptionBindAction(
    private val holder: BindingViewHolder<DisplayItem.TightTitleDescription, DisplayTightTitleDescriptionItemBinding>
) : () -> Unit {
    override fun invoke() {
        holder.binding.root.setBackgroundColor(holder.item.style.backgroundColor.colorInt)
        holder.binding.title.text = holder.item.content.title
        holder.binding.description.text = holder.item.content.descriptionText()
    }
}
