/*
 * Attaches the reset callback as the row's click listener; nothing is read from the item, so there
 * is no bind step.
 */
package com.dorrivan.kream.ui.shop.feed

import i9.ResetClickListener
import s5.ShopFilterResetItemBinding
import ub.DelegateViewHolder

internal fun ResetBinder(
    clickListener: () -> Unit
) = { holder: DelegateViewHolder<*, ShopFilterResetItemBinding> ->
    holder.binding.root.setOnClickListener(ResetClickListener(clickListener, 1))
}
