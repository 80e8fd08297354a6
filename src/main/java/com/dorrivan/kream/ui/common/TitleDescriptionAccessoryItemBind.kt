/*
 * Fills a title-description-accessory row from the holder's item. It sets the background from the
 * style, the title, the description text from descriptionText with the content's description
 * color, and the accessory title.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.util.resolveColor

import com.dorrivan.kream.ui.common.DisplayItem
import display.descriptionText

import com.dorrivan.kream.util.BindingViewHolder

import databinding.AccessoryItemBinding

class TitleDescriptionAccessoryItemBind(val holder: BindingViewHolder<DisplayItem.TitleDescriptionAccessory, AccessoryItemBinding>) :
    Function0<Unit> {
    override fun invoke() {
        holder.binding.root.setBackgroundColor(resolveColor(holder.item.style.backgroundColor))
        holder.binding.title.setText(holder.item.content.title)
        holder.binding.description.setText(descriptionText(holder.item.content))
        holder.binding.description.setTextColor(resolveColor(holder.item.content.descriptionColor))
        // The accessory title is set as given and its visibility is never changed, whereas the
        // subtitle variant hides it when empty.
        holder.binding.accessoryTitle.setText(holder.item.content.accessoryTitle)
    }
}
