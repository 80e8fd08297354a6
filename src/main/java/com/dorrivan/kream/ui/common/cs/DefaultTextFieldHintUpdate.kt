/*
 * Sets the text field's hint, not its text, so user-entered text is kept while the placeholder
 * changes.
 */
package com.dorrivan.kream.ui.common.cs

import app.ui.binding.SimpleTextBinding
import com.dorrivan.kream.util.BindingViewHolder

class DefaultTextFieldHintUpdate(private val holder: BindingViewHolder<FormItem.DefaultTextFieldItem, SimpleTextBinding>) :
    () -> Unit {
    override fun invoke() {
        holder.binding.textView.hint = holder.item.placeHolder
    }
}
