/*
 * Pairs a wishlist count with the UserWish entries decoded with it.
 */
package com.dorrivan.kream.models.my

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyWishSummary(
    val total: Int,
    val items: List<UserWish>
)
