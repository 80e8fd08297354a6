/*
 * Writes a text field item's stored value, length limit and hint into its edit text.
 */
package com.dorrivan.kream.ui.common.cs

import android.text.InputFilter
import app.ui.binding.EditTextBinding
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.CharacterLengthFilter

class TextFieldBindAction(
    private val holder: BindingViewHolder<FormItem.TextFieldItem, EditTextBinding>,
) : () -> Unit {
    override fun invoke() {
        // Filters are cleared before setText, so a stored value longer than the limit is set in
        // full; only later input is limited.
        holder.binding.editText.filters = arrayOf<InputFilter>()
        holder.binding.editText.setText(holder.item.value)
        // A missing maxLength falls back to 80 characters.
        holder.binding.editText.filters = arrayOf<InputFilter>(CharacterLengthFilter(holder.item.maxLength ?: 80))
        holder.binding.editText.hint = holder.item.placeHolder
    }
}
