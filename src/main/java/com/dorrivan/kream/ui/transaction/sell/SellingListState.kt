package com.dorrivan.kream.ui.transaction.sell

import androidx.compose.runtime.Stable
import com.dorrivan.kream.models.product.ShopFilterChoice
import nt.a_2
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

/**
 * Every field has a default, so SellingListState() can be built with no arguments.
 */
@Stable
data class SellingListState constructor (
    val asksCount: ImmutableMap<Int, String> = a_2.I(),
    val filterChoicesMap: ImmutableMap<String?, ImmutableList<ShopFilterChoice>?>? = null
)
