/*
 * Holds one Moshi-decoded page of social objects for search suggestions, with snake_case keys and
 * the paging fields inherited from Pagination.
 */
package com.dorrivan.kream.models.social

import com.dorrivan.kream.models.Pagination
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginateSearchSuggestText(
    @Json(name = "sort_order")
    val sortOrder: String?,
    val sort: String?,
    @Json(name = "list_display_type")
    val listDisplayType: String?,
    val items: List<SocialObject>
) : Pagination()
