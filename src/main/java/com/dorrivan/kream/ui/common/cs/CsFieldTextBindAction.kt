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
        builder.binding.input.setText(builder.item.valueText)
        if (builder.item.maxLengthValue != null) {
            // Clearing filters when no max length is set keeps a limit from an earlier item bound
            // to this view from carrying over.
            builder.binding.input.filters = arrayOf(CharacterLengthFilter(builder.item.maxLengthValue!!))
        } else {
            builder.binding.input.filters = arrayOf<InputFilter>()
        }
        // Fields without a key cannot be edited
        builder.binding.input.isEnabled = builder.item.keyValue.isNotEmpty()
    }

}
