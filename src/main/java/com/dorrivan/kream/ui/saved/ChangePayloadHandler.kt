/*
 * Applies partial-update payloads to a saved product row, scanning the list in order and rebinding
 * the product view for each matching payload.
 */
package com.dorrivan.kream.ui.saved

import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.bindItem
import app.ui.binding.ProductItem2Binding

class ChangePayloadHandler(
    private val holder: BindingViewHolder<SavedListItem.ProductItem, ProductItem2Binding>
) : Function1<List<Any>, Unit> {
    override fun invoke(payloads: List<Any>) {
        // Payloads other than Int.MAX_VALUE fall through the when and are ignored, and an empty
        // list binds nothing.
        payloads.forEach {
            when (it) {
                // Int.MAX_VALUE payload: rebind the product only
                Int.MAX_VALUE -> holder.binding.bindItem(holder.item.getProductOrNull())
            }
        }
    }
}
