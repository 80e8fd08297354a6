/*
 * Fills a spacer row by painting its root view with the item's background colour and setting the
 * root's layout height.
 */
package com.dorrivan.kream.ui.common

import androidx.core.view.updateLayoutParams
import com.dorrivan.kream.util.toColor
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.util.BindingViewHolder
import w3.DisplayPaddingItemBinding

class CommonDisplayAdapter33_1(
    private val binding: BindingViewHolder<DisplayItem.Spacer, DisplayPaddingItemBinding>,
    private val defaultHeight:Int
):()->Unit{
    override fun invoke() {
        binding.binding.root.setBackgroundColor(binding.item.backgroundColor.toColor())
        binding.binding.root.updateLayoutParams {
            // A null item height falls back to defaultHeight, e.g. 20 dp becomes 60 px at density
            // 3. A given height goes straight into layout params, so it is taken as pixels. The
            // height is reassigned on every call.
            height = binding.item.height ?: defaultHeight
        }
    }

}
