/*
 * Rewrites the first brand feed shortcut item in the raffle detail list so its brand carries the
 * new saved flag and counter. The rewritten item stays at its original index, and every other item
 * is left as it was.
 */
package com.dorrivan.kream.ui.product.raffle

import com.dorrivan.kream.models.product.ProductBrandCounter
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class UpdateBrandFeedShortcutWishIntent(
    private val wished: Boolean,
    private val counter: ProductBrandCounter?,
) {
    suspend operator fun invoke(
        scope: SimpleSyntax<ProductRaffleDetailState,
            ProductRaffleAction>,
    ) {
        return scope.reduce {
            val raffleDetailItemList = state.raffleDetailItems.toMutableList()
            val brandFeedShortcutItem =
                state.raffleDetailItems.filterIsInstance<ProductRaffleItem.BrandFeedShortcutItem>()
                    .firstOrNull()
            // Replace the shortcut item at the same position with the updated brand wish state
            if (brandFeedShortcutItem != null) {
                // The index is read before removal so the copy goes back in the same slot. For
                // example, if the item sits at index 3, removing it shifts later items down by
                // one, and add(3, ...) restores the order.
                val index = raffleDetailItemList.indexOf(brandFeedShortcutItem)
                raffleDetailItemList.remove(brandFeedShortcutItem)
                // When the product has no brand, brandItem is null and the product copy keeps a
                // null brand.
                val brandItem =
                    brandFeedShortcutItem.product.brand?.copy(

                        isSaved = wished,
                        counter = counter
                    )
                val feedProductItem =
                    brandFeedShortcutItem.product.copy(brand = brandItem)
                raffleDetailItemList.add(
                    index,
                    brandFeedShortcutItem.copy(product = feedProductItem)
                )
            }
            // Without a shortcut item the list is an unchanged copy, so the state still receives a
            // new list instance.
            state.copy(raffleDetailItems = raffleDetailItemList)
        }
    }
}
