package com.dorrivan.kream.models.market

import com.squareup.moshi.JsonClass

/**
 * status is nullable, so a missing status key parses without error.
 */
@JsonClass(generateAdapter = true)
data class TransactionFilter(
    val status: String?,
) {
    /** status under the name the transaction lists read it by. */
    val statusValue: String? get() = status
}
