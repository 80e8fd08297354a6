/*
 * Badge states Moshi maps from the JSON names new, updated and none.
 */
package com.dorrivan.kream.models.event

import com.squareup.moshi.Json

enum class BadgeType {
    @Json(name = "new")
    New,
    @Json(name = "updated")
    Updated,
    @Json(name = "none")
    None;
}
