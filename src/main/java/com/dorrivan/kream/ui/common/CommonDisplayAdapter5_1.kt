/*
 * Fills a bullet title info row. It sets the root background from the item's display settings
 * through toColor and copies the content title into the title view.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.util.toColor
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.util.BindingViewHolder
import w3.DisplayInfoBulletTitleItemBinding

class CommonDisplayAdapter5_1(
    private val binding: BindingViewHolder<DisplayItem.InfoBulletTitle, DisplayInfoBulletTitleItemBinding>
):()->Unit{
    override fun invoke() {
        binding.binding.root.setBackgroundColor(binding.item.display.backgroundColor.toColor())
        binding.binding.title.text = binding.item.content.title
    }

}
