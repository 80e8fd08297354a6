/*
 * Response model for product suggestions: optional filters and sort, a required item list, plus
 * Pagination fields.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.Pagination
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductSuggest(
    val filters: Map<String, String>?,
    val items: List<ProductSuggestItem>,
    val sort: String?
) : Pagination()
