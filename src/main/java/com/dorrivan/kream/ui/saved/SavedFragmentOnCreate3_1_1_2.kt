/*
 * Handles deleting a wish row. It works out the row's one-based index among the wish items. It
 * bundles the screen name, product id and that index as tracking parameters, then asks the view
 * model to delete the wish.
 */
package com.dorrivan.kream.ui.saved

import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.util.BindingViewHolder

internal class SavedFragmentOnCreate3_1_1_2(private val holder: BindingViewHolder<SavedItem.SavedWishItemModel, ComposeViewBinding>, private val fragment: SavedFragment) : () -> Unit {
    override fun invoke() {
        val wish = holder.item
        val screenName = SavedSubGroup.Wish.screenName
        // Uses the same relative index as the click handler: a holder at 5 with wishes starting at
        // 3 gives 5 + 1 - 3 = 3.
        val pos = holder.bindingAdapterPosition + 1 - fragment.adapter.snapshot().indexOfFirst { it is SavedItem.SavedWishItemModel }
        val parameters = mapOf("screen_name" to screenName,
                "product_id" to wish.productId,  // product id
                "index" to pos)
        // WishDeletedCallback forwards whatever position and options the view model reports to the
        // fragment's wishUpdated.
        fragment.savedViewModel.deleteWish(wish, parameters, WishDeletedCallback(fragment))
    }
}
