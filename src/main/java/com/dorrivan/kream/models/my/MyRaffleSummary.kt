/*
 * Pairs an int total with a non-null list of UserRaffle, mapped by a Moshi generated adapter.
 */
package com.dorrivan.kream.models.my

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyRaffleSummary(
    val total: Int,
    val items: List<UserRaffle>,
)
