/*
 * Setup for spacer rows. When this runs, it turns 20 dp into pixels and hands that value, with the
 * holder, to CommonDisplayAdapter33_1 as the fill step.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.util.dpToPx
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.util.BindingViewHolder
import w3.DisplayPaddingItemBinding

val CommonDisplayAdapter33: (BindingViewHolder<DisplayItem.Spacer, DisplayPaddingItemBinding>)->Unit = {binding->
    var defaultHeight = 20.dpToPx()
    binding.onBind(CommonDisplayAdapter33_1(binding,defaultHeight))
}
