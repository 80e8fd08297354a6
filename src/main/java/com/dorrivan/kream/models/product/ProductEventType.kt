/*
 * Maps the JSON string draw to DRAW; UNKNOWN, declared first, is tagged EnumFallback.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.EnumFallback
import com.squareup.moshi.Json

enum class ProductEventType {

    @EnumFallback UNKNOWN,

    @Json(name = "draw") DRAW
}
