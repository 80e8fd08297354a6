/*
 * Holds one page of saved brands and its sorting, both nullable, with pagination fields inherited
 * from Pagination.
 */
package com.dorrivan.kream.models.user

import com.dorrivan.kream.models.Pagination
import com.dorrivan.kream.models.product.Sorting
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class PaginatedSavedBrandFeed(
    val sorting: Sorting?,
    val items: List<UserSavedBrand>?
) : Pagination()
