/*
 * Shows a type selector item in an empty-state layout, with the item's placeholder as the hint and
 * its current value as the text.
 */
package com.dorrivan.kream.ui.common.cs

import com.dorrivan.kream.util.AdapterDelegateBuilder
import databinding.ItemEmptyStateBinding
import com.dorrivan.kream.ui.cs.*

class CsFieldTypeSelectorBindAction(private val builder: AdapterDelegateBuilder<FormItem.TypeSelectorViewItem, ItemEmptyStateBinding>) :
    () -> Unit {

    override fun invoke() {
        builder.binding.emptyText.run {
            hint = builder.item.placeHolderValue
            setText(builder.item.valueText)
        }
    }

}
