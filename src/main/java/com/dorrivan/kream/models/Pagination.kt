/*
 * Base class for paged API responses, mapping snake_case JSON keys to cursor paging fields.
 */
package com.dorrivan.kream.models

import com.squareup.moshi.Json

abstract class Pagination(
    @Json(name = "total") var total: Int? = null,
    var cursor: String? = null,
    @Json(name = "next_cursor")
    var nextCursor: String? = null,
    @Json(name = "prev_cursor")
    var prevCursor: String? = null,
    @Json(name = "per_page")
    var perPage: Int? = null
) {
    /**
     * A missing or null total gives 0.
     */
    val totalOrZero: Int
        get() = total ?: 0
}
