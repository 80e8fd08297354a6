/*
 * Wraps one nullable BidDetail that Moshi reads from and writes to JSON.
 */
package com.dorrivan.kream.models.payment

import com.dorrivan.kream.models.market.BidDetail
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BidError(
    val bid: BidDetail?
)
