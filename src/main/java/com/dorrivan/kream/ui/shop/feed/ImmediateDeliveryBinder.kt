/*
 * Wires an immediate-delivery filter row: the click listener is attached outside holder.bind,
 * while the selected state is set inside it from holder.item, both as the view's isSelected flag
 * and through updateSelected.
 */
package com.dorrivan.kream.ui.shop.feed

import com.dorrivan.kream.util.updateSelected
import i9.ImmediateClickListener
import i9.ImmediateDeliveryFilterItem
import s5.ShopFilterImmediateDeliveryItemBinding
import ub.DelegateViewHolder

internal fun ImmediateDeliveryBinder(
    clickListener: (holder: Any, item: Any) -> Unit
) = { holder: DelegateViewHolder<ImmediateDeliveryFilterItem, ShopFilterImmediateDeliveryItemBinding> ->
    holder.binding.root.apply {
        setOnClickListener(ImmediateClickListener(2, holder, clickListener))
    }
    holder.bind {
        holder.binding.root.isSelected = holder.item.selected
        holder.binding.root.updateSelected(holder.item.selected)
    }
}
