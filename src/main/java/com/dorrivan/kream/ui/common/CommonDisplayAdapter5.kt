package com.dorrivan.kream.ui.common

import g5.DisplayItem
import p9.BindingViewHolder
import w3.DisplayInfoBulletTitleItemBinding

/**
 * Defers all binding to CommonDisplayAdapter5_1, which is run through onBind.
 */
val CommonDisplayAdapter5: (BindingViewHolder<DisplayItem.InfoBulletTitle, DisplayInfoBulletTitleItemBinding>)->Unit = {binding->
    binding.onBind(CommonDisplayAdapter5_1(binding))
}
