package com.dorrivan.kream.ui.wish

import com.dorrivan.kream.models.product.LightweightProduct
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

data class AddWishBottomSheetState(
    val product: LightweightProduct,
    val ampParamMap: MutableMap<String, Any?> = mutableMapOf(),
) {
    /**
     * Rebuilt on every read: one entry per size option, flagged by product.containsWishOption.
     */
    val wishItems: ImmutableList<WishItem>
        get() = product.sizeOptions.map { WishItem(it, product.containsWishOption(it)) }.toImmutableList()
}
