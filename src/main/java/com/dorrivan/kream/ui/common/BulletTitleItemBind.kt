/*
 * Fills a bullet-title row from the holder's item. The root view gets the style's background color
 * through resolveColor, and the title view gets the content title.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.util.resolveColor

import com.dorrivan.kream.ui.common.DisplayItem

import com.dorrivan.kream.util.BindingViewHolder

import databinding.BulletTitleItemBinding

class BulletTitleItemBind(val holder: BindingViewHolder<DisplayItem.BulletTitle, BulletTitleItemBinding>) :
    Function0<Unit> {
    override fun invoke() {
        holder.binding.root.setBackgroundColor(resolveColor(holder.item.style.backgroundColor))
        holder.binding.title.setText(holder.item.content.title)
    }
}
