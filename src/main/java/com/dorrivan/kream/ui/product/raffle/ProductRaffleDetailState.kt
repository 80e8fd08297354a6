/*
 * Holds the raffle screen's product, list rows and subscription flag, empty by default.
 */
package com.dorrivan.kream.ui.product.raffle

import com.dorrivan.kream.models.product.Product

data class ProductRaffleDetailState(
    val product: Product? = null,
    val raffleDetailItems: List<ProductRaffleItem> = emptyList(),
    val productRafflesSubscribed: Boolean = false,
)
