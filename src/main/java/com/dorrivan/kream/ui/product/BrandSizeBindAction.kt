/*
 * Fills a brand-size row from its holder's item when invoked. The size is formatted with the
 * dialog's gender, and the status label shows only for disabled items. A null size leaves the size
 * label with null text.
 */
package com.dorrivan.kream.ui.product

import adapter.DelegateViewHolder
import com.dorrivan.kream.databinding.SizeSelectBrandItemViewBinding
import com.dorrivan.kream.util.setSelectedStyle
import com.dorrivan.kream.util.setVisible
import sizeselect.BrandSizeItem
import textformat.format

internal class BrandSizeBindAction(val holder: DelegateViewHolder<BrandSizeItem>, val dialog: SizeSelectDialog) : () -> Unit {
    override fun invoke() {
        val binding = holder.binding as SizeSelectBrandItemViewBinding
        val item = holder.item
        binding.size.text = item.size?.format(dialog.gender)
        // A selected but disabled item is drawn without the selected style, yet the row's own
        // isSelected still follows the item.
        binding.size.setSelectedStyle(item.selected && item.enabled)
        binding.status.setVisible(!item.enabled)
        binding.status.text = item.status
        holder.itemView.isSelected = item.selected
        holder.itemView.isEnabled = item.enabled
    }
}
