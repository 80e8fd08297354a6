/*
 * Binds title-description-accessory holders by passing holder.bind a
 * TitleDescriptionAccessoryItemBind built on the same holder. instance is one object with no
 * state, shared by all callers.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.util.BindingViewHolder

import com.dorrivan.kream.ui.common.DisplayItem

import databinding.AccessoryItemBinding

class TitleDescriptionAccessoryItemDelegate :
    Function1<BindingViewHolder<DisplayItem.TitleDescriptionAccessory, AccessoryItemBinding>, Unit> {
    override fun invoke(viewHolder: BindingViewHolder<DisplayItem.TitleDescriptionAccessory, AccessoryItemBinding>) {
        viewHolder.bind(TitleDescriptionAccessoryItemBind(viewHolder))
    }

    companion object {
        @JvmField
        val instance = TitleDescriptionAccessoryItemDelegate()
    }
}
