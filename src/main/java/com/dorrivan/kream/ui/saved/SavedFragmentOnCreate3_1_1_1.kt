/*
 * Handles a tap on a wish row. It opens product detail for the row's product and its selected
 * option key. It then records a product click whose position is one-based within the wish section.
 * For example, if wishes start at adapter index 2 and this holder is at 4, the tracked position is
 * 4 + 1 - 2 = 3.
 */
package com.dorrivan.kream.ui.saved

import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.tracker.util.trackClickProduct
import com.dorrivan.kream.util.BindingViewHolder

internal class SavedFragmentOnCreate3_1_1_1(private val fragment: SavedFragment, private val holder: BindingViewHolder<SavedItem.SavedWishItemModel, ComposeViewBinding>) : () -> Unit {
    override fun invoke() {
        fragment.savedViewModel.navigateProductDetail(holder.item.productId, holder.item.option.key, holder.item.product)
        // Position is counted from the first wish item in the list
        fragment.mainViewModel.trackClickProduct(holder.item.productId, SavedSubGroup.Wish.screenName, position = holder.bindingAdapterPosition + 1 - fragment.adapter.snapshot().indexOfFirst { it is SavedItem.SavedWishItemModel })
    }
}
