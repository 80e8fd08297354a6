package com.dorrivan.kream.ui.common.cs

import app.ui.binding.FrameTextBinding2
import com.dorrivan.kream.util.BindingViewHolder

class PullDownFieldBindAction(
    private val holder: BindingViewHolder<FormItem.PullDownItem, FrameTextBinding2>,
) : () -> Unit {
    override fun invoke() {
        // With no option whose valueAlias equals valueText, the label is null and the hint shows.
        val option = holder.item.optionsValue?.firstOrNull {
            it.valueAlias == holder.item.valueText
        }
        holder.binding.label.text = option?.titleAlias
        holder.binding.label.hint = holder.item.placeHolderValue
    }
}
