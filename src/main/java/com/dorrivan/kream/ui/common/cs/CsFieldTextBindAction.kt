package com.dorrivan.kream.ui.common.cs

import android.text.InputFilter
import com.dorrivan.kream.util.AdapterDelegateBuilder
import com.dorrivan.kream.util.CharacterLengthFilter
import databinding.ItemCsEditTextBinding
import com.dorrivan.kream.ui.cs.*

class CsFieldTextBindAction(private val builder: AdapterDelegateBuilder<FormItem.TextViewItem, ItemCsEditTextBinding>) :
    () -> Unit {

    override fun invoke() {
        builder.binding.input.hint = builder.item.placeHolderValue
        if (builder.item.maxLengthValue != null) {
            // Clearing filters when no max length is set keeps a limit from an earlier item bound
            // to this view from carrying over.
            builder.binding.input.filters = arrayOf(CharacterLengthFilter(builder.item.maxLengthValue!!))
        } else {
            builder.binding.input.filters = arrayOf<InputFilter>()
        }
        // Set after this item's filters, so a longer value is not cut by an earlier item's limit.
        builder.binding.input.setText(builder.item.valueText)
        // Fields without a key cannot be edited
        builder.binding.input.isEnabled = builder.item.keyValue.isNotEmpty()
    }

}
