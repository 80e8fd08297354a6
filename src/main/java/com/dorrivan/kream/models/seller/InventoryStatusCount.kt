/*
 * Holds a status entry with a count; selected defaults to false and count to 0.
 */
package com.dorrivan.kream.models.seller

import com.dorrivan.kream.models.market.TransactionStatus
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InventoryStatusCount(
    val key: String?,
    val value: TransactionStatus?,
    val name: String?,
    val selected: Boolean = false,
    val count: Int? = 0
)
