/*
 * Binds a shop filter chip: the click listener is set outside holder.bind, while the label and
 * selected state are set inside it from holder.item.
 */
package com.dorrivan.kream.ui.shop.feed

import com.dorrivan.kream.util.updateSelected
import i9.FilterClickListener
import com.dorrivan.kream.ui.shop.filter.FilterItem
import s5.ShopFilterItemBinding
import ub.DelegateViewHolder

internal fun ShopFilterBinder(
    clickListener: (holder: Any) -> Unit
) = { holder: DelegateViewHolder<FilterItem, ShopFilterItemBinding> ->
    holder.binding.apply {
        root.setOnClickListener(FilterClickListener(1, holder, clickListener))
    }
    holder.bind {
        holder.binding.root.text = holder.item.run {
            // Count 3 on name Boots gives "Boots 3"; a count of zero or less shows the name only.
            if (count > 0)
                "$name $count"
            else
                name
        }
        holder.binding.root.isSelected =
            holder.item.selected
        holder.binding.root.updateSelected(holder.item.selected)
    }
}
