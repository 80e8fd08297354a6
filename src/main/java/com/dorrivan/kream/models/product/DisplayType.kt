/*
 * Maps the single-letter JSON display codes A to E onto constants, with None tagged EnumFallback.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.EnumFallback
import com.squareup.moshi.Json

enum class DisplayType {

    @Json(name = "A") A,
    @Json(name = "B") B,
    @Json(name = "C") C,
    @Json(name = "D") D,
    @Json(name = "E") E,

    @EnumFallback None
}
