/*
 * Text style flag: "strikethrough" maps to StrikeThrough, and None carries the EnumFallback
 * marker.
 */
package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.EnumFallback
import com.squareup.moshi.Json

enum class ValueStyle {

    @Json(name = "strikethrough")
    StrikeThrough,

    @EnumFallback
    None
}
