package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.Pagination
import com.squareup.moshi.JsonClass

/**
 * Pagination fields are inherited, so data-class equality ignores them.
 */
@JsonClass(generateAdapter = true)
data class PaginatedSearchCards(
    val items: List<CardContainer>,
) : Pagination() {
    /** The containers, under the name the search entry's paging source reads. */
    val cards: List<CardContainer>
        get() = items
}
