/*
 * Shipping kinds Moshi maps from the JSON codes intl, dome, visit and none.
 */
package com.dorrivan.kream.models.event

import com.squareup.moshi.Json

enum class AvailableShippingType {
    @Json(name = "intl")
    International,
    @Json(name = "dome")
    Domestic,
    @Json(name = "visit")
    Visit,
    @Json(name = "none")
    None;
}
