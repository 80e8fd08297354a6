package com.dorrivan.kream.ui.home.collection

import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.ui.home.collection.viewholder.HomeCardItem

// Applies the updated wish options to a card's product and refreshes that card in the list.
internal class WishUpdatedAction(
    private val wishOptions: List<ProductOption>,
    private val fragment: HomeCollectionFragment,
) : Function3<Int, Int, HomeCardItem.DefaultItem, Unit> {
    override fun invoke(
        position: Int,
        count: Int,
        item: HomeCardItem.DefaultItem,
    ) {
        // A null product stays null, and the card is still refreshed.
        item.product = item.product?.withWishOptions(wishOptions)
        // Runs after the product update so the refreshed card shows the new wish options.
        fragment.adapter.notifyItemChanged(
            fragment.binding.recyclerView.getItem(position),
            count
        )
    }
}
