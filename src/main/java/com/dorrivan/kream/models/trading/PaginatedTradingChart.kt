/*
 * Holds one page of a trading chart: an optional header, a total count, the current and next
 * cursor, a keyword, the chosen sorting type with the available ones, and the chart items. Every
 * field is nullable, so an absent JSON key leaves it null.
 */
package com.dorrivan.kream.models.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginatedTradingChart(
        val header: Header?,
        val total: Int?,
        val cursor: Int?,
        @Json(name = "next_cursor")
        val nextCursor: Int?,
        val keyword: String?,
        @Json(name = "sorting_type")
        val selectedSortingType: String?,
        @Json(name = "sorting_types")
        val sortingTypes: List<SortingType>?,
        val items: List<ProductChartItem>?
) {
    /** The names the trading chart's view model and reducer read. */
    val headerValue: Header? get() = header
    val totalValue: Int? get() = total
    val selectedSortingTypeValue: String? get() = selectedSortingType
    val sortingTypesValue: List<SortingType>? get() = sortingTypes
    val itemsValue: List<ProductChartItem>? get() = items
}
