/*
 * Holds six required nested summaries, each bound to the snake_case JSON key named in its @Json
 * annotation.
 */
package com.dorrivan.kream.models.my

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All properties are non-null, so decoding fails when any of the six keys is absent.
 */
@JsonClass(generateAdapter = true)
data class MySummary(
    @Json(name = "purchase_summary") val purchaseSummary: PurchaseSummary,
    @Json(name = "wishlist_summary") val myWishSummary: MyWishSummary,
    @Json(name = "portfolio_summary") val portfolioSummary: PortfolioSummary,
    @Json(name = "sell_summary") val mySellSummary: MySellSummary,
    @Json(name = "raffle_summary") val myRaffleSummary: MyRaffleSummary,
    @Json(name = "shopping_info_summary") val shoppingInfoSummary: ShoppingInfoSummary
)
