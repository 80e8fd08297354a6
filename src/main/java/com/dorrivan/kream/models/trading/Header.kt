/*
 * Holds a trading chart's navigation title and subtitle from the keys navigation_title and
 * navigation_subtitle; both may be null.
 */
package com.dorrivan.kream.models.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Header(@Json(name = "navigation_subtitle")
                  val subTitle: String?,
                  @Json(name = "navigation_title")
                  val title: String?) {
    /** The names the trading chart's reducer reads. */
    val titleValue: String? get() = title
    val subTitleValue: String? get() = subTitle
}
