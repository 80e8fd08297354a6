package com.dorrivan.kream.ui.search.result

import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.ui.shop.feed.ShopAdapterItem

import kotlin.Unit
import kotlin.jvm.internal.Lambda

/** Applies the wish options to an item's product and refreshes the item at the given position. */
internal class UpdateWishAllAction(private val list : List<ProductOption>, private val fragment : SearchProductFragment, private val index : Int) : Lambda<Unit>(1), (ShopAdapterItem.DefaultItem) -> Unit{
    override operator fun invoke(it : ShopAdapterItem.DefaultItem){
        it.product.updateWishOptions(list)
        // Refresh runs after the options are applied, so the item at index is redrawn with the new
        // wish state.
        fragment.productViewModel.refreshItem(index)
    }
}
