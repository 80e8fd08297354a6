/*
 * Shows the pull-down item's placeholder as the text itself, replacing any earlier text in the
 * bound view.
 */
package com.dorrivan.kream.ui.common.cs

import app.ui.binding.FrameTextBinding
import com.dorrivan.kream.util.BindingViewHolder

class DefaultPullDownFieldTextUpdate(private val holder:
                                     BindingViewHolder<FormItem.DefaultPullDownItem, FrameTextBinding>)
    : () -> Unit {
    override fun invoke() {
        holder.binding.textView.text = holder.item.placeHolder
    }
}
