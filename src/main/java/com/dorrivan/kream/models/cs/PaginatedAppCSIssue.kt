/*
 * Holds one page of AppCSIssue items with a display type and sort; the paging fields are inherited
 * from Pagination.
 */
package com.dorrivan.kream.models.cs

import com.dorrivan.kream.models.Pagination
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginatedAppCSIssue(
    @Json(name="list_display_type") val listDisplayType: String?,
    val items: List<AppCSIssue>,
    val sort: String?
) : Pagination()
