/*
 * Holds sell-list screen state as immutable collections: a count label per integer key, and filter
 * choices grouped under nullable string keys, with @Stable marking it for Compose.
 */
package com.dorrivan.kream.ui.transaction.sell

import androidx.compose.runtime.Stable
import com.dorrivan.kream.models.product.ShopFilterChoice
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf

@Stable
data class SellingListState constructor (
    val asksCount: ImmutableMap<Int, String> = persistentMapOf(),
    val filterChoicesMap: ImmutableMap<String?, ImmutableList<ShopFilterChoice>?>? = null
)
