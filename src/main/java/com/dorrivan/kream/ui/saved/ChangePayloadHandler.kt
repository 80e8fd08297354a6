package com.dorrivan.kream.ui.saved

import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.bindItem
import app.ui.binding.ProductItemBinding2

class ChangePayloadHandler(
    private val holder: BindingViewHolder<SavedListItem.ProductItem, ProductItemBinding2>
) : Function1<List<Any>, Unit> {
    override fun invoke(payloads: List<Any>) {
        // Payloads are checked in order; values other than Int.MAX_VALUE are ignored, and repeated
        // ones rebind again.
        payloads.forEach {
            when (it) {
                // Int.MAX_VALUE payload: rebind the product only
                Int.MAX_VALUE -> holder.binding.bindItem(holder.item.getProductOrNull())
            }
        }
    }
}
