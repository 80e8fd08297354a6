/*
 * On each bind, copies the period item's title and description into the holder's two text views.
 */
package com.dorrivan.kream.ui.product.viewholder

import b6.ExclusiveItem
import com.dorrivan.kream.util.BindingViewHolder
import w3.ExclusivePeriodBinding

internal val ExclusivePeriodViewHolderConfigure:
            BindingViewHolder<ExclusiveItem.ExclusivePeriodItem, ExclusivePeriodBinding>.() -> Unit = {
    bind {
        binding.title.text = item.period.title
        binding.description.text = item.period.description
    }
}
