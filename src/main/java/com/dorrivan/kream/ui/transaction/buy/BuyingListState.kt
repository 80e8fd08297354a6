package com.dorrivan.kream.ui.transaction.buy

import androidx.compose.runtime.Stable
import com.dorrivan.kream.models.product.ShopFilterChoice
import nt.ImmutableList
import nt.ImmutableMap
import nt.emptyImmutableMap

/**
 * A null filterChoicesMap is distinct from an empty map; readers must handle both.
 */
@Stable
data class BuyingListState(
    val bidsCount: ImmutableMap<Int, String> = emptyImmutableMap(),
    val filterChoicesMap: ImmutableMap<String, ImmutableList<ShopFilterChoice>>? = null,
)
