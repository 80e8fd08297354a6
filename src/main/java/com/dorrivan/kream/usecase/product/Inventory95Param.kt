/*
 * Holds inventory request parameters with JSON names for Moshi, and the cursor can be advanced in
 * place.
 */
package com.dorrivan.kream.usecase.product

import com.squareup.moshi.Json

class Inventory95Param(
        var cursor: String? = null,
        @Json(name = "product_id") val productId: Int,
        val option: String,
        @Json(name = "is_available_only") var isAvailableOnly: Boolean = false
) {
    /**
     * Mutates and returns this same instance, so every holder of it sees the new cursor.
     */
    fun withCursor(newCursor: String?): Inventory95Param {
        cursor = newCursor
        return this
    }
}
