/*
 * Holds one page of raffle listings: user raffle items and event raffles, plus the filter, sort
 * and display settings, with paging data inherited from Pagination.
 */
package com.dorrivan.kream.models.event

import com.dorrivan.kream.models.Pagination
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so Moshi accepts a page that omits any of these keys and leaves that
 * property null.
 */
@JsonClass(generateAdapter = true)
data class PaginatedUserProductRaffle(
    val filters: Map<String,String>?,
    val items: List<UserProductRaffle>?,
    val events: List<ProductEventRaffles>?,
    @Json(name = "sort_order")
    val sortOrder: String?,
    val sort: String?,
    @Json(name = "list_display_type")
    val listDisplayType: String?
):Pagination()
