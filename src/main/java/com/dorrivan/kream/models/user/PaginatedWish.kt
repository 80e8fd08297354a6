/*
 * Moshi-mapped page of a user's wishes, with a required item list, an optional sorting and the
 * paging fields inherited from Pagination.
 */
package com.dorrivan.kream.models.user

import com.dorrivan.kream.models.Pagination
import com.dorrivan.kream.models.my.UserWish
import com.dorrivan.kream.models.product.Sorting
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginatedWish(
    val sorting: Sorting?,
    val items: List<UserWish>
) : Pagination()
