/*
 * Holds the buying list's screen state: bid counts keyed by int and optional filter choices.
 */
package com.dorrivan.kream.ui.transaction.buy

import androidx.compose.runtime.Stable
import com.dorrivan.kream.models.product.ShopFilterChoice
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf as emptyImmutableMap

/**
 * filterChoicesMap defaults to null, which is distinct from an empty map.
 */
@Stable
data class BuyingListState(
    val bidsCount: ImmutableMap<Int, String> = emptyImmutableMap(),
    val filterChoicesMap: ImmutableMap<String?, ImmutableList<ShopFilterChoice>?>? = null,
)
