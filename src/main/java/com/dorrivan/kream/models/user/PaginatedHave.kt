/*
 * Holds one page of UserHave items with an optional sort key.
 */
package com.dorrivan.kream.models.user

import com.dorrivan.kream.models.Pagination
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginatedHave(
    val sort: String?,
    val items: List<UserHave>
) : Pagination()
