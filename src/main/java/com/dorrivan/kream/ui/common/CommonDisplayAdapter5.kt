/*
 * Setup for bullet title info rows. It hands CommonDisplayAdapter5_1 to the holder's onBind as the
 * step that fills the view.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.util.BindingViewHolder
import w3.DisplayInfoBulletTitleItemBinding

val CommonDisplayAdapter5: (BindingViewHolder<DisplayItem.InfoBulletTitle, DisplayInfoBulletTitleItemBinding>)->Unit = {binding->
    binding.onBind(CommonDisplayAdapter5_1(binding))
}
