/*
 * Sets the root background of a separate row to the item's color, converted by resolveColor;
 * nothing else in the row is touched.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.util.resolveColor

import com.dorrivan.kream.ui.common.DisplayItem

import com.dorrivan.kream.util.BindingViewHolder

import databinding.SeparateItemBinding

class SeparateItemBackgroundBind(val holder: BindingViewHolder<DisplayItem.Separate, SeparateItemBinding>) :
    Function0<Unit> {
    override fun invoke() {
        holder.binding.root.setBackgroundColor(resolveColor(holder.item.color))
    }

}
