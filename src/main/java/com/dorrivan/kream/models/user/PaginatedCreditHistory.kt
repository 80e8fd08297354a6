/*
 * Holds one page of credit history entries with optional sort settings, and inherits its paging
 * fields from Pagination.
 */
package com.dorrivan.kream.models.user

import com.dorrivan.kream.models.Pagination
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginatedCreditHistory(
    val items: List<CreditHistory>,
    @Json(name = "sort_order") val sortOrder: String?,
    @Json(name = "list_display_type") val listDisplayType: String?,
    val sort: String?
) : Pagination()
