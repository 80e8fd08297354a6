/*
 * Rebinds the stats section of a saved product row by calling bindStats with the holder's binding,
 * the result of getProductOrNull and item.getOption().
 */
package com.dorrivan.kream.ui.saved

import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.bindStats
import app.ui.binding.ProductItem2Binding

class WishStatsAction(
    private val holder: BindingViewHolder<SavedListItem.ProductItem, ProductItem2Binding>
) : Function0<Unit> {
    override fun invoke() {
        bindStats(
            binding = holder.binding,
            product = holder.item.getProductOrNull(),
            item = holder.item.getOption()
        )
    }
}
