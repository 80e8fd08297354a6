/*
 * Wraps a single required Product; UserRaffleJsonAdapter reads and writes it.
 */
package com.dorrivan.kream.models.my

import com.dorrivan.kream.models.product.Product
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRaffle(
    val product: Product
)
