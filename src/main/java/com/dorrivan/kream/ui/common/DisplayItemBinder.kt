/*
 * Binds a tight title-description row by casting the untyped holder and passing it a
 * TitleDescriptionBindAction, which fills the views from the holder's item.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.util.BindingViewHolder
import databinding.DisplayTightTitleDescriptionItemBinding
import com.dorrivan.kream.ui.common.DisplayItem

object DisplayItemBinder : (Any) -> Unit {
    override fun invoke(holder: Any) {
        holder as BindingViewHolder<DisplayItem.TightTitleDescription, DisplayTightTitleDescriptionItemBinding>
        holder.bind(TitleDescriptionBindAction(holder))
    }
}
