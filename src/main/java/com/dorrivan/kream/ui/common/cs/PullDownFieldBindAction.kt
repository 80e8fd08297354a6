/*
 * Shows the title of the option matching the item's current value in a pull-down field, with the
 * placeholder as hint.
 */
package com.dorrivan.kream.ui.common.cs

import app.ui.binding.FrameTextBinding2
import com.dorrivan.kream.util.BindingViewHolder

class PullDownFieldBindAction(
    private val holder: BindingViewHolder<FormItem.PullDownItem, FrameTextBinding2>,
) : () -> Unit {
    override fun invoke() {
        // With no options or no match, option is null, so the label text is cleared.
        val option = holder.item.options?.firstOrNull {
            it.value == holder.item.value
        }
        holder.binding.label.text = option?.title
        holder.binding.label.hint = holder.item.placeHolder
    }
}
