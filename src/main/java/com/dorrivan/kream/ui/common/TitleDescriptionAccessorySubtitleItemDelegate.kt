/*
 * Binds accessory-subtitle holders by giving holder.bind a
 * TitleDescriptionAccessorySubtitleItemBind over that holder, which reads the holder's item when
 * run. instance is one shared object exposed to Java as a static field.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.util.BindingViewHolder

import com.dorrivan.kream.ui.common.DisplayItem

import databinding.AccessorySubtitleItemBinding

class TitleDescriptionAccessorySubtitleItemDelegate :
    Function1<BindingViewHolder<DisplayItem.TitleDescriptionAccessorySubtitle, AccessorySubtitleItemBinding>, Unit> {
    override fun invoke(viewHolder: BindingViewHolder<DisplayItem.TitleDescriptionAccessorySubtitle, AccessorySubtitleItemBinding>) {
        viewHolder.bind(TitleDescriptionAccessorySubtitleItemBind(viewHolder))
    }

    companion object {
        @JvmField
        val instance = TitleDescriptionAccessorySubtitleItemDelegate()
    }

}
