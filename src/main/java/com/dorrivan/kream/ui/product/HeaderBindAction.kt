/*
 * Fills the header row when invoked. The immediate-delivery text goes through formatWithColor with
 * the item's highlight and gray_222222; a null text leaves the label null. The guide icon shows
 * only when the guide is neither null nor empty.
 */
package com.dorrivan.kream.ui.product

import adapter.DelegateViewHolder
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.SizeSelectHeaderItemViewBinding
import com.dorrivan.kream.util.getColor
import com.dorrivan.kream.util.setVisible
import sizeselect.HeaderItem
import textformat.formatWithColor

internal class HeaderBindAction(val holder: DelegateViewHolder<HeaderItem>) : () -> Unit {
    override fun invoke() {
        val binding = holder.binding as SizeSelectHeaderItemViewBinding
        binding.immediateDeliveryText.text = holder.item.immediateDelivery.text?.formatWithColor(holder.item.immediateDelivery.highlight, color = getColor(R.color.gray_222222))
        binding.immediateDeliveryGuide.setVisible(!holder.item.immediateDelivery.guide.isNullOrEmpty())
    }
}
