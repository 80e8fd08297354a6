/*
 * Holds an order reference with nullable id, oid and type, decoded by a Moshi adapter.
 */
package com.dorrivan.kream.models.cs

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Order(
    val id: Int?,
    val oid: String?,
    val type: String?
)
