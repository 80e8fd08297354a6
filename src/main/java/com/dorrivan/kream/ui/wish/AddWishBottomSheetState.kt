/*
 * Holds the product behind a wish sheet; wishItems, rebuilt on every read, flags each of its size
 * options by whether the product already has it wished.
 */
package com.dorrivan.kream.ui.wish

import com.dorrivan.kream.models.product.LightweightProduct
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

data class AddWishBottomSheetState(
    val productRef: LightweightProduct,
    val ampParams: Map<String, Any?> = mutableMapOf(),
) {
    val wishItems: ImmutableList<WishItem>
        get() = productRef.sizeOptions.map { WishItem(it, productRef.containsWishOption(it)) }.toImmutableList()
}
