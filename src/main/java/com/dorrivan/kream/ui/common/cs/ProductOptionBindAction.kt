/*
 * Shows a product option field's placeholder as the hint, and the title of the option whose key
 * equals the field's value as the text.
 */
package com.dorrivan.kream.ui.common.cs

import app.ui.binding.EmptyStateBinding
import com.dorrivan.kream.util.BindingViewHolder

internal class ProductOptionBindAction(
    private val holder: BindingViewHolder<FormItem.ProductOptionItem, EmptyStateBinding>
) : () -> Unit {
    override fun invoke() {
        holder.binding.messageText.hint = holder.item.placeHolder
        // With no options, no matching key or a null title, the text becomes null so the hint
        // shows; when keys repeat, the first match wins.
        holder.binding.messageText.text = holder.item.options?.firstOrNull {
            it.key == holder.item.value
        }?.title
    }
}
