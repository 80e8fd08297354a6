/*
 * Pairs a product option with its ask id and oId, and is parcelable so it can travel in
 * SelectedInventoryAsk.asks.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.shipment

import android.os.Parcelable
import com.dorrivan.kream.models.product.ProductOption
import kotlinx.parcelize.Parcelize

@Parcelize
data class OptionAsk(
    val option: ProductOption,

    val askId: Int,

    val oId: String
) : Parcelable
