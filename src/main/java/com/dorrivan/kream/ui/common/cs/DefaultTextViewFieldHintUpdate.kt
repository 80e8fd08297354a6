/*
 * Puts the placeholder in the hint of the text view row, so existing text stays untouched.
 */
package com.dorrivan.kream.ui.common.cs

import app.ui.binding.TextView2Binding
import com.dorrivan.kream.util.BindingViewHolder

class DefaultTextViewFieldHintUpdate(private val holder: BindingViewHolder<FormItem.DefaultTextViewItem, TextView2Binding>) :
    () -> Unit {
    override fun invoke() {
        holder.binding.textView.hint = holder.item.placeHolder
    }
}
