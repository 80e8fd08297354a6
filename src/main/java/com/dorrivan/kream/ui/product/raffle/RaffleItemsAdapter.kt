package com.dorrivan.kream.ui.product.raffle

import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.ui.product.raffle.viewholder.createBrandFeedShortcutDelegate
import com.dorrivan.kream.ui.product.raffle.viewholder.createDetailInfoDelegate
import com.dorrivan.kream.ui.product.raffle.viewholder.createItemDelegate
import com.dorrivan.kream.ui.product.raffle.viewholder.userRaffleItemViewHolder
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import app.ui.binding.ShimmerListItemBinding

/**
 * Rows are diffed with plain equality, so any changed field makes a row count as a different item.
 * Each ProductRaffleItem type needs a matching delegate below, and the loading row binds nothing
 * beyond the shimmer layout.
 */
class RaffleItemsAdapter(
    onUserRaffleClick: (item: ProductRaffleItem.UserRaffleItem, position: Int) -> Unit,
    onUserRaffleAction: (raffleItem: ProductRaffleItem.UserRaffleItem, position: Int) -> Unit,
    onProductInfoClick: (product: Pair<Product, String?>) -> Unit,
    onBrandFeedClick: (userId: String, position: Int) -> Unit,
    onShortcutAction: (Int, String, Boolean) -> Unit
) : ListAdapterDelegate<ProductRaffleItem>(
    ItemComparatorDiffCallback { testOldItem, testNewItem ->
        testOldItem == testNewItem
    },
    *arrayOf(
        createItemDelegate(),
        userRaffleItemViewHolder(
            onUserRaffleClick,
            onUserRaffleAction
        ),
        createDetailInfoDelegate(
            onProductInfoClick
        ),
        createBrandFeedShortcutDelegate(

            onBrandFeedClick,
            onShortcutAction
        ),
        adapterDelegateViewBinding<ProductRaffleItem.LoadingUserRaffleItem, ProductRaffleItem, ShimmerListItemBinding>(
            { layoutInflater, parent -> ShimmerListItemBinding.inflate(layoutInflater, parent, false) }
        ) {}
    ),
    viewTypeFunction = { product, spanCount ->
        // Name, info and brand feed items take the given span; every other item takes 1
        if (product is ProductRaffleItem.ProductNameItem ||
            product is ProductRaffleItem.ProductRaffleInfoItem ||
            product is ProductRaffleItem.BrandFeedShortcutItem
        ) {
            spanCount
        } else {
            1
        }
    }
) {
    // Scans from the top and returns the index of the first UserRaffleItem, which callers use as
    // the position of the user raffle rows.
    // The span of a position (the fragment's SpanSizeProvider) and the rows above the first raffle.
    fun getSpanSize(position: Int, spanCount: Int): Int = resolveViewType(position, spanCount)

    fun headerCount(): Int = findUserRaffleItemPosition()

    fun findUserRaffleItemPosition(): Int {

        return (0 until itemCount).firstOrNull {
            getItem(it) is ProductRaffleItem.UserRaffleItem
        } ?: 0
    }
}
