/*
 * Copies the bound item's placeholder into the label text, overwriting whatever text the row
 * showed before.
 */
package com.dorrivan.kream.ui.common.cs

import app.ui.binding.IconLabelBinding
import com.dorrivan.kream.util.BindingViewHolder

class DefaultImageFieldTextUpdate(private val holder:
                                  BindingViewHolder<FormItem.DefaultImageFieldItem, IconLabelBinding>)
    : () -> Unit {
    override fun invoke() {
        holder.binding.labelText.text = holder.item.placeHolder
    }
}
