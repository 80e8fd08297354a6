/*
 * Lists the sort choices, each tying a label string resource to its value string and an analytics
 * value.
 */
package com.dorrivan.kream.ui.widget

import androidx.annotation.StringRes

import com.dorrivan.kream.R

enum class SortOption(@StringRes val nameResId: Int, val value: String, val analyticsValue: String) {
    Popular(R.string.sort_popular, "popular", "popular"),
    LowestAsk(R.string.sort_lowest_ask, "lowest_ask", "lowestAsk"),
    HighestBid(R.string.sort_highest_bid, "highest_bid", "highestBid"),
    Premium(R.string.sort_premium, "pricepremium", "premium"),
    ReleaseDate(R.string.sort_release_date, "date_released", "releaseDate"),
    DateCreated("date_created", R.string.sort_date_created),
    MarketPrice("market_price", R.string.sort_evaluation_price),
    ProfitPercentage("profit_percentage", R.string.sort_profit_percentage),
    ChangePercentage("change_percentage", R.string.sort_change_percentage),
    Price("price", R.string.sort_price);

    /**
     * Used by the last five entries. It takes the value before the resource id, the reverse of the
     * primary order, and gives the entry an empty analytics value; DateCreated, for example, gets
     * value date_created.
     */
    constructor(name: String, nameResId: Int) : this(
        nameResId,
        name,
        ""
    )

    companion object
}
