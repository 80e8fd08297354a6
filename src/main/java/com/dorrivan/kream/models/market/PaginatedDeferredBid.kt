/*
 * Holds one page of DeferredBid items plus the paging fields inherited from Pagination.
 */
package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.Pagination
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginatedDeferredBid(
    val items: List<DeferredBid>
) : Pagination()
