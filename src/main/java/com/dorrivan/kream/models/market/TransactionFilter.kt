package com.dorrivan.kream.models.market

import com.squareup.moshi.JsonClass

/**
 * status is nullable, so a missing status key parses without error.
 */
@JsonClass(generateAdapter = true)
data class TransactionFilter(
    val status: String?,
)
